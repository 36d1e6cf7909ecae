// Stand-in for the runtime library's printing class (b4j.example), handing on to javafx.print.
package b4j.example;

import javafx.print.PageOrientation;

public class pageorientation_static {
	public static PageOrientation _portrait;

	public static String _process_globals() {
		_portrait = PageOrientation.PORTRAIT;
		return "";
	}
}
