// Stand-in for the runtime library's printing class (b4j.example), handing on to javafx.print.
package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.print.PageOrientation;
import javafx.print.Paper;
import javafx.print.Printer;

public class printer extends AbsObjectWrapper<Printer> {
	public pagelayout _createpagelayout(Paper paper, PageOrientation orientation, double left, double right, double top, double bottom) {
		pagelayout l = new pagelayout();
		l.setObject(getObject().createPageLayout(paper, orientation, left, right, top, bottom));
		return l;
	}
}
