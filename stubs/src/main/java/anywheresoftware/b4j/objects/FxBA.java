// Stand-in for the runtime library's FxBA: a module of a JavaFX program; its events run on the JavaFX thread.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.application.Application;
import javafx.application.Platform;

public class FxBA extends BA {
	public static Application application;

	public FxBA(String packageName, String className, Object eventsTarget) {
		super(packageName, className, eventsTarget);
	}

	@Override
	public void post(Runnable task) {
		Platform.runLater(task);
	}
}
