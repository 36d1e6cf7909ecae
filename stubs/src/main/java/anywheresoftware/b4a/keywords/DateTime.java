// Stand-in for the runtime library's DateTime keyword: ticks are milliseconds, formats as SimpleDateFormat.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime {
	private static String dateFormat = "MM/dd/yyyy";
	private static String timeFormat = "HH:mm:ss";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static void setDateFormat(String format) {
		dateFormat = format;
	}

	public static void setTimeFormat(String format) {
		timeFormat = format;
	}

	public static String Date(long ticks) {
		return new SimpleDateFormat(dateFormat).format(new Date(ticks));
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat(timeFormat).format(new Date(ticks));
	}

	private static int field(long ticks, int field) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(field);
	}

	public static int GetYear(long ticks) {
		return field(ticks, Calendar.YEAR);
	}

	public static int GetMonth(long ticks) {
		return field(ticks, Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return field(ticks, Calendar.DAY_OF_MONTH);
	}

	public static int GetHour(long ticks) {
		return field(ticks, Calendar.HOUR_OF_DAY);
	}

	public static int GetMinute(long ticks) {
		return field(ticks, Calendar.MINUTE);
	}
}
