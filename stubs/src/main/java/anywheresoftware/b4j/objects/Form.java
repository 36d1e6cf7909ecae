// Stand-in for the runtime library's Form: a JavaFX stage with a root pane; raises <event>_closed and
// <event>_focuschanged on the module's loop.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class Form extends AbsObjectWrapper<Stage> {
	private final PaneWrapper.ConcretePaneWrapper rootPane = new PaneWrapper.ConcretePaneWrapper();

	public void Initialize(BA ba, String eventName, double width, double height) {
		init(ba, eventName, new Stage(), width, height);
	}

	public void initWithStage(BA ba, Stage stage, double width, double height) {
		init(ba, "MainForm", stage, width, height);
	}

	private void init(BA ba, String eventName, Stage stage, double width, double height) {
		Pane root = new Pane();
		root.setPrefSize(width, height);
		rootPane.setObject(root);
		stage.setScene(new Scene(root, width, height));
		String event = eventName.toLowerCase();
		// Only the closed and focuschanged events are raised in this stub; the library's Form also
		// raises CloseRequest when the user asks to close the window.
		stage.setOnHidden(e -> ba.raiseEventFromDifferentThread(this, event + "_closed"));
		stage.focusedProperty().addListener((o, was, now) -> ba.raiseEventFromDifferentThread(this, event + "_focuschanged", now));
		setObject(stage);
	}

	public PaneWrapper.ConcretePaneWrapper getRootPane() {
		return rootPane;
	}

	public void setTitle(String title) {
		getObject().setTitle(title);
	}

	public void Show() {
		getObject().show();
	}

	public void ShowAndWait() {
		getObject().showAndWait();
	}

	public void Close() {
		getObject().close();
	}
}
