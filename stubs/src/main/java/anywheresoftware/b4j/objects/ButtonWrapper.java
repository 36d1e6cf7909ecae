// Stand-in for the runtime library's Button wrapper.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Button;

public class ButtonWrapper extends NodeWrapper<Button> {
	public String getText() {
		return getObject().getText();
	}
}
