// Stand-in for the runtime library's printing class (b4j.example), handing on to javafx.print.
package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.print.JobSettings;

public class jobsettings extends AbsObjectWrapper<JobSettings> {
	public void _setpagelayout(pagelayout layout) {
		getObject().setPageLayout(layout.getObject());
	}
}
