// Stand-in for the runtime library's Common: the keywords of the language.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.StandardBA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";

	static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "scheduler");
		t.setDaemon(true);
		return t;
	});

	public static void LogDebug(String text) {
		System.out.println(text);
	}

	public static void LogImpl(String id, String text, int color) {
		System.out.println(text);
	}

	/** Resumes the sub on its loop after the given time. */
	public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
		scheduler.schedule(() -> sub.resumeLater(ba, null), Math.max(0, milliseconds), TimeUnit.MILLISECONDS);
	}

	public static void StartMessageLoop(BA ba) throws InterruptedException {
		StandardBA.loop();
	}

	public static void ExitApplication() {
		System.exit(0);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}
}
