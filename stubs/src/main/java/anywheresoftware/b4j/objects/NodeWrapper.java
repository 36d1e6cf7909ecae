// Stand-in for the runtime library's node wrappers: a JavaFX node, its Tag (userData) and mouse events.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

public class NodeWrapper<T extends Node> extends AbsObjectWrapper<T> {
	public void setVisible(boolean visible) {
		getObject().setVisible(visible);
	}

	public Object getTag() {
		return getObject().getUserData();
	}

	public static class ConcreteNodeWrapper extends NodeWrapper<Node> {
	}

	public static class MouseEventWrapper extends AbsObjectWrapper<MouseEvent> {
		public int getClickCount() {
			return getObject().getClickCount();
		}
	}
}
