// Stand-in for the runtime library's printing class (b4j.example), handing on to javafx.print.
package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.print.PageLayout;

public class pagelayout extends AbsObjectWrapper<PageLayout> {
}
