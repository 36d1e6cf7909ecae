// Stand-in for the runtime library's Timer: raises <event>_tick on the module's loop at each interval.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private ScheduledFuture<?> ticking;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.event = eventName.toLowerCase() + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		if (enabled && ticking == null)
			ticking = BA.scheduler.scheduleAtFixedRate(() -> ba.raiseEventFromDifferentThread(this, event), interval, interval, TimeUnit.MILLISECONDS);
		else if (!enabled && ticking != null) {
			ticking.cancel(false);
			ticking = null;
		}
	}
}
