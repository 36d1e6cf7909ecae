// Stand-in for the runtime library's cross-platform views (XUI): a panel, colours, fonts and bitmaps on JavaFX.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.scene.image.Image;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private Pane pane() {
		return (Pane) getObject();
	}

	public double getWidth() {
		return pane().getPrefWidth();
	}

	public double getHeight() {
		return pane().getPrefHeight();
	}

	/**
	 * The duration is ignored in this stub, so the view moves and resizes at once, unlike the
	 * library, which animates the change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		pane().relocate(left, top);
		pane().setPrefSize(width, height);
		pane().resize(width, height);
	}

	public void setColor(int color) {
		pane().setBackground(new Background(new BackgroundFill(toColor(color), null, null)));
	}

	static Color toColor(int argb) {
		return Color.rgb((argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff, ((argb >>> 24) & 0xff) / 255.0);
	}

	public static class XUI {
		public final int Color_White = 0xFFFFFFFF;
		public final int Color_Black = 0xFF000000;
		public final int Color_Blue = 0xFF0000FF;

		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper v = new B4XViewWrapper();
			v.setObject(new Pane());
			return v;
		}

		/** The FontAwesome glyph font is not bundled; the stand-in gives the default font at that size. */
		public B4XFont CreateFontAwesome(float size) {
			B4XFont f = new B4XFont();
			f.setObject(Font.font(size));
			return f;
		}
	}

	public static class B4XFont extends AbsObjectWrapper<Font> {
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Image> {
	}
}
