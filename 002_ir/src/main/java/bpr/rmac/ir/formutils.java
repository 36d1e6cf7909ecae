/*
 * Thin helpers that take a B4J Form and act on its JavaFX Stage: they set full screen, set the
 * full-screen exit hint and bring the window to the front.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;

public class formutils {
	public static formutils mostCurrent = new formutils();
	public static BA ba;

	static {
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.formutils", null);
		ba.loadHtSubs(formutils.class);
	}
	public static Class<?> getObject() {
		return formutils.class;
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setfullscreen(Form _frm,boolean _fullscreen) throws Exception{
_frm.getObject().setFullScreen(_fullscreen);
return "";
}
public static String  _setfullscreenexithint(Form _frm,String _hint) throws Exception{
// JavaFX shows no exit message when the hint is the empty string, which is the value the forms in
// this program pass.
_frm.getObject().setFullScreenExitHint(_hint);
return "";
}
public static String  _tofront(Form _frm) throws Exception{
_frm.getObject().toFront();
return "";
}
}
