// Stand-in for the runtime library's Common: the keywords of the language.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.StandardBA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = new DateTime();
	public static final Regex Regex = new Regex();

	public static void LogDebug(String text) {
		System.out.println(text);
	}

	public static void LogImpl(String id, String text, int color) {
		System.out.println(text);
	}

	/** Resumes the sub on its loop after the given time. */
	public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
		BA.scheduler.schedule(() -> sub.resumeLater(ba, null), Math.max(0, milliseconds), TimeUnit.MILLISECONDS);
	}

	/** Resumes the sub with the awaited sub's return value, which may already be there. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object awaited) {
		((ResumableSubWrapper) awaited).getObject().waitFor(ba, sub);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub sub, Object value) {
		sub.complete(value);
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

	/** The object that raised the event being handled. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		f.setGroupingSize(3);
		return f.format(number);
	}

	/** Turns a value into text as string literals do: whole numbers without ".0". */
	public static String SmartStringFormatter(String format, Object value) {
		// The format argument is ignored in this stub, unlike the library, where smart strings
		// such as $1.2{x}$ or $Date{ticks}$ format the value by it.
		if (value instanceof Double || value instanceof Float)
			return BA.NumberToString(((Number) value).doubleValue());
		return String.valueOf(value);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	/** The stand-in draws at scale 1 whatever the screen's density. */
	public static void setDensity(double dpi) {
	}

	public static int DipToCurrent(int dip) {
		return dip;
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}
}
