/*
 * Module with no subs beyond an empty _process_globals; its static block only creates its FxBA and
 * loads that sub map.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class xuiviewsutils {
	public static xuiviewsutils mostCurrent = new xuiviewsutils();
	public static BA ba;

	static {
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.xuiviewsutils", null);
		ba.loadHtSubs(xuiviewsutils.class);
	}
	public static Class<?> getObject() {
		return xuiviewsutils.class;
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
