// Stand-in for the runtime library's B4XCanvas: draws on a JavaFX Canvas the size of the view, snapshots it as a bitmap.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.SnapshotParameters;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.layout.Pane;
import javafx.scene.text.TextAlignment;

public class B4XCanvas {
	private Canvas canvas;

	public void Initialize(BA ba, B4XViewWrapper view) {
		canvas = new Canvas(view.getWidth(), view.getHeight());
		((Pane) view.getObject()).getChildren().setAll(canvas);
	}

	private GraphicsContext g() {
		return canvas.getGraphicsContext2D();
	}

	public B4XRect getTargetRect() {
		B4XRect r = new B4XRect();
		r.Initialize(0, 0, (float) canvas.getWidth(), (float) canvas.getHeight());
		return r;
	}

	public void ClearRect(B4XRect r) {
		g().clearRect(r.left, r.top, r.right - r.left, r.bottom - r.top);
	}

	public void DrawRect(B4XRect r, int color, boolean filled, float strokeWidth) {
		if (filled) {
			g().setFill(B4XViewWrapper.toColor(color));
			g().fillRect(r.left, r.top, r.right - r.left, r.bottom - r.top);
		} else {
			g().setStroke(B4XViewWrapper.toColor(color));
			g().setLineWidth(strokeWidth);
			g().strokeRect(r.left, r.top, r.right - r.left, r.bottom - r.top);
		}
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		g().setStroke(B4XViewWrapper.toColor(color));
		g().setLineWidth(strokeWidth);
		g().strokeLine(x1, y1, x2, y2);
	}

	public void DrawText(String text, float x, float y, B4XViewWrapper.B4XFont font, int color, TextAlignment alignment) {
		g().setFont(font.getObject());
		g().setFill(B4XViewWrapper.toColor(color));
		g().setTextAlign(alignment);
		g().fillText(text, x, y);
	}

	public void Invalidate() {
	}

	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(canvas.snapshot(new SnapshotParameters(), null));
		return b;
	}

	/**
	 * Release sets the canvas to null, so any drawing, CreateBitmap or getTargetRect call after it
	 * throws a NullPointerException; the library's B4XCanvas.Release does nothing in B4J, and the
	 * canvas stays usable there.
	 */
	public void Release() {
		canvas = null;
	}

	public static class B4XRect {
		float left, top, right, bottom;

		public void Initialize(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}
}
