// Stand-in for the runtime library's Pane wrapper; LoadLayout loads Files/<name>.fxml (see LayoutBuilder).
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.layout.Pane;

public class PaneWrapper<T extends Pane> extends NodeWrapper<T> {
	public void LoadLayout(BA ba, String name) throws Exception {
		LayoutBuilder.loadLayout(ba, getObject(), name);
	}

	public static class ConcretePaneWrapper extends PaneWrapper<Pane> {
	}
}
