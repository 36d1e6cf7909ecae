// Stand-in for the runtime library's text field wrapper.
package anywheresoftware.b4j.objects;

import javafx.scene.control.TextField;

public class TextInputControlWrapper {
	public static class TextFieldWrapper extends NodeWrapper<TextField> {
		public String getText() {
			return getObject().getText();
		}

		public void setText(String text) {
			getObject().setText(text);
		}
	}
}
