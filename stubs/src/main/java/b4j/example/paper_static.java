// Stand-in for the runtime library's printing class (b4j.example), handing on to javafx.print.
package b4j.example;

import javafx.print.Paper;

public class paper_static {
	public static Paper _a4;

	public static String _process_globals() {
		_a4 = Paper.A4;
		return "";
	}
}
