// Stand-in for the runtime library's layout loader: a layout is Files/<name>.fxml. Each node whose id is Foo is
// bound to the static field _foo of the module owning ba; its events (the "event" property, default its id) are
// wired to the module's <event>_click, <event>_mouseclicked and <event>_selectedindexchanged subs; custom views
// (module classes with _designercreateview) are created; then the layout's designer script LS_<name> runs,
// and again each time the pane is resized.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import javafx.beans.InvalidationListener;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;

public class LayoutBuilder {
	static void loadLayout(BA ba, Pane target, String name) throws Exception {
		Pane root = FXMLLoader.load(LayoutBuilder.class.getClassLoader().getResource("Files/" + name + ".fxml"));
		ArrayList<Node> nodes = new ArrayList<>(root.getChildren());
		target.getChildren().addAll(nodes);
		Class<?> module = Class.forName(ba.className);
		LayoutData data = new LayoutData();
		for (Node n : nodes)
			bind(ba, module, n, data);
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + name.toLowerCase());
		} catch (ClassNotFoundException e) {
			return;
		}
		Method general = script.getMethod("LS_general", BA.class, Node.class, LayoutValues.class, LayoutData.class, int.class, int.class,
				float.class);
		runScript(ba, target, general, data);
		InvalidationListener resized = o -> {
			try {
				runScript(ba, target, general, data);
			} catch (Exception e) {
				BA.printException(e, true);
			}
		};
		target.widthProperty().addListener(resized);
		target.heightProperty().addListener(resized);
	}

	/** Runs the designer script at the pane's size (its preferred size before it is shown). */
	private static void runScript(BA ba, Pane target, Method general, LayoutData data) throws Exception {
		double w = target.getWidth() > 0 ? target.getWidth() : target.getPrefWidth();
		double h = target.getHeight() > 0 ? target.getHeight() : target.getPrefHeight();
		general.invoke(null, ba, target, new LayoutValues(), data, (int) w, (int) h, 1f);
	}

	private static void bind(BA ba, Class<?> module, Node node, LayoutData data) throws Exception {
		String id = node.getId();
		Object event = node.getProperties().getOrDefault("event", id);
		if (id != null) {
			data.put(id.toLowerCase(), new ViewData(node));
			Field f = field(module, "_" + id.toLowerCase());
			if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
				AbsObjectWrapper<?> w = (AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
				w.setObject(node);
				f.set(null, w);
			} else if (f != null && hasSub(f.getType(), "_designercreateview")) {
				Object view = f.getType().getDeclaredConstructor().newInstance();
				f.getType().getMethod("_initialize", BA.class, Object.class, String.class).invoke(view, ba, module, String.valueOf(event));
				Map props = new Map();
				props.Initialize();
				LabelWrapper label = new LabelWrapper();
				label.setObject(new Label());
				f.getType().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(view, node, label, props);
				f.set(null, view);
			}
		}
		if (event != null)
			wire(ba, node, event.toString().toLowerCase());
		if (node instanceof Pane)
			for (Node child : ((Parent) node).getChildrenUnmodifiable())
				bind(ba, module, child, data);
	}

	private static void wire(BA ba, Node node, String event) {
		if (node instanceof ButtonBase && ba.subExists(event + "_click"))
			((ButtonBase) node).setOnAction(e -> ba.raiseEventFromDifferentThread(node, event + "_click"));
		if (ba.subExists(event + "_mouseclicked"))
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> {
				NodeWrapper.MouseEventWrapper m = new NodeWrapper.MouseEventWrapper();
				m.setObject(e);
				ba.raiseEventFromDifferentThread(node, event + "_mouseclicked", m);
			});
		if (node instanceof ListView && ba.subExists(event + "_selectedindexchanged"))
			((ListView<?>) node).getSelectionModel().selectedIndexProperty()
					.addListener((o, was, now) -> ba.raiseEventFromDifferentThread(node, event + "_selectedindexchanged", now.intValue()));
	}

	private static Field field(Class<?> module, String name) {
		try {
			return module.getField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	private static boolean hasSub(Class<?> cls, String name) {
		for (Method m : cls.getMethods())
			if (m.getName().equals(name))
				return true;
		return false;
	}

	/** The views of a layout by lower-cased id, as the designer scripts see them. */
	public static class LayoutData extends HashMap<String, ViewData> {
	}

	/** A view's place and size as a designer script reads and sets them; set values apply at once. */
	public static class ViewData {
		private final Node node;

		ViewData(Node node) {
			this.node = node;
		}

		public double getLeft() {
			return node.getLayoutX();
		}

		public void setLeft(double left) {
			node.setLayoutX(left);
		}

		public void setTop(double top) {
			node.setLayoutY(top);
		}

		public double getPrefWidth() {
			return ((Region) node).getPrefWidth();
		}

		public void setPrefWidth(double width) {
			((Region) node).setPrefWidth(width);
		}

		public double getPrefHeight() {
			return ((Region) node).getPrefHeight();
		}
	}
}
