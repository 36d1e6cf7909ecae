// Stand-in for the runtime library's BA: the event table of a module and the loop its events run on.
package anywheresoftware.b4a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public abstract class BA {
	public static String packageName;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	/** Runs Sleep, timers and other delayed work off the event loop; the work itself is posted back. */
	public static final java.util.concurrent.ScheduledExecutorService scheduler = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "scheduler");
		t.setDaemon(true);
		return t;
	});
	public HashMap<String, Method> htSubs = new HashMap<>();
	public final String className;
	public final Object eventsTarget;
	private Exception lastException;

	public BA(String packageName, String className, Object eventsTarget) {
		BA.packageName = packageName;
		this.className = className;
		this.eventsTarget = eventsTarget;
	}

	/** Runs the task later on this runtime's event loop. */
	public abstract void post(Runnable task);

	/** Maps every public sub `_xyz` of the module to the event name "xyz". */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	public boolean subExists(String event) {
		return htSubs.containsKey(event.toLowerCase());
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named after the event; an exception it throws is printed and the program goes on. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs.get(event.toLowerCase());
		if (m == null)
			return null;
		Object previous = senderHolder.get();
		senderHolder.set(sender);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
		} catch (InvocationTargetException e) {
			printException(e.getCause(), true);
		} catch (Exception e) {
			printException(e, true);
		} finally {
			senderHolder.set(previous);
		}
		return null;
	}

	/** Raises the event later on this runtime's loop (from sockets, timers, processes and servers). */
	public void raiseEventFromDifferentThread(Object sender, String event, Object... params) {
		post(() -> raiseEvent(sender, event, params));
	}

	public static void printException(Throwable e, boolean fullTrace) {
		e.printStackTrace();
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return Double.toString(d);
	}

	public static char ObjectToChar(Object o) {
		return String.valueOf(o).charAt(0);
	}

	/** The index of the first value equal to the tested one, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(test))
				return i;
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	/** Writes a custom type as [field=value, ...]. */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	/** A sub that can pause (Sleep, Wait For) and be resumed at its state later. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		boolean completed;
		Object returnValue;
		BA waiterBA;
		ResumableSub waiter;

		public abstract void resume(BA ba, Object[] result) throws Exception;

		/** Resumes the sub on the loop, printing what it throws. */
		public void resumeLater(BA ba, Object[] result) {
			ba.post(() -> {
				try {
					resume(ba, result);
				} catch (Throwable e) {
					printException(e, true);
				}
			});
		}

		/** Records the return value and resumes the sub that waits for it. */
		public void complete(Object value) {
			completed = true;
			returnValue = value;
			if (waiter != null)
				waiter.resumeLater(waiterBA, new Object[] {value});
		}

		/** Resumes the waiting sub with the return value, now or once this sub returns. */
		public void waitFor(BA ba, ResumableSub waiting) {
			if (completed)
				waiting.resumeLater(ba, new Object[] {returnValue});
			else {
				waiterBA = ba;
				waiter = waiting;
			}
		}
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
