// Stand-in for the runtime library's printing class (b4j.example), handing on to javafx.print.
package b4j.example;

import javafx.print.PrinterJob;

public class printerjob_static {
	public static String _process_globals() {
		return "";
	}

	public static printerjob _createprinterjob2(printer p) {
		printerjob j = new printerjob();
		j.setObject(PrinterJob.createPrinterJob(p.getObject()));
		return j;
	}
}
