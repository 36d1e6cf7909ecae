// Stand-in for the runtime library's JFX message boxes (javafx.scene.control.Alert).
package anywheresoftware.b4j.objects;

import java.util.ArrayList;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonBar.ButtonData;
import javafx.scene.control.ButtonType;

public class JFX {
	/**
	 * Only this message-box type is declared here; the runtime library's JFX also declares
	 * MSGBOX_INFORMATION, MSGBOX_WARNING, MSGBOX_ERROR and MSGBOX_NONE.
	 */
	public static final String MSGBOX_CONFIRMATION = "CONFIRMATION";
	public static final DialogResponse DialogResponse = new DialogResponse();

	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int CANCEL = -3;
		public static final int NEGATIVE = -2;
	}

	private static Alert alert(Form owner, String message, String title, String icon, ArrayList<ButtonType> buttons) {
		Alert a = new Alert(Alert.AlertType.valueOf(icon), message, buttons.toArray(new ButtonType[0]));
		a.setTitle(title);
		a.setHeaderText(null);
		if (owner != null && owner.IsInitialized() && owner.getObject().isShowing())
			a.initOwner(owner.getObject());
		return a;
	}

	public static void Msgbox(Form owner, String message, String title) {
		ArrayList<ButtonType> ok = new ArrayList<>();
		ok.add(ButtonType.OK);
		alert(owner, message, title, "INFORMATION", ok).showAndWait();
	}

	/** Shows the buttons whose text is not empty; answers POSITIVE, NEGATIVE or CANCEL. */
	public static int Msgbox2(Form owner, String message, String title, String positive, String cancel, String negative, String icon) {
		ArrayList<ButtonType> buttons = new ArrayList<>();
		ButtonType yes = new ButtonType(positive, ButtonData.YES), no = new ButtonType(negative, ButtonData.NO);
		if (!positive.isEmpty())
			buttons.add(yes);
		if (!cancel.isEmpty())
			buttons.add(new ButtonType(cancel, ButtonData.CANCEL_CLOSE));
		if (!negative.isEmpty())
			buttons.add(no);
		ButtonType answer = alert(owner, message, title, icon, buttons).showAndWait().orElse(null);
		return answer == yes ? DialogResponse.POSITIVE : answer == no ? DialogResponse.NEGATIVE : DialogResponse.CANCEL;
	}
}
