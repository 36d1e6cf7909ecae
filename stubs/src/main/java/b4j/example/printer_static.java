// Stand-in for the runtime library's printing class (b4j.example), handing on to javafx.print.
package b4j.example;

import javafx.print.Printer;

public class printer_static {
	public static String _process_globals() {
		return "";
	}

	/** The default printer, or null when the machine has none. */
	public static printer _getdefaultprinter() {
		Printer p = Printer.getDefaultPrinter();
		if (p == null)
			return null;
		printer w = new printer();
		w.setObject(p);
		return w;
	}
}
