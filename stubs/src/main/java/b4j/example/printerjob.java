// Stand-in for the runtime library's printing class (b4j.example), handing on to javafx.print.
package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.print.PrinterJob;
import javafx.scene.Node;
import javafx.scene.Parent;

public class printerjob extends AbsObjectWrapper<PrinterJob> {
	public jobsettings _getjobsettings() {
		jobsettings s = new jobsettings();
		s.setObject(getObject().getJobSettings());
		return s;
	}

	/** Lays the node out (its form need not be shown) and prints it on one page. */
	public boolean _printpage(NodeWrapper.ConcreteNodeWrapper node) {
		Node n = node.getObject();
		n.applyCss();
		if (n instanceof Parent)
			((Parent) n).layout();
		return getObject().printPage(n);
	}

	public boolean _endjob() {
		return getObject().endJob();
	}
}
