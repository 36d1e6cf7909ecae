/*
 * The developer settings form's buttons open the scale-level and rebooting screens on top of it.
 * _ap_start and _ap_stop run AP_start.bat or AP_stop.bat from the app folder through _runbatch.
 * The Shell runs on main.ba and returns before the batch finishes, so nothing here waits for it.
 * _show stays in ShowAndWait until Back closes the form.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.Shell;

// "Developer Setting": the scale level and rebooting screens; starts and stops the hotspot.
public class act_setting {
	public static act_setting mostCurrent = new act_setting();
	public static BA ba;

	static {
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_setting", null);
		ba.loadHtSubs(act_setting.class);
	}
	public static Class<?> getObject() {
		return act_setting.class;
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static Form _frm1 = null;
	public static PaneWrapper.ConcretePaneWrapper _panbk = null;
// runs the batch through cmd on main's loop, so that main.js_ProcessCompleted reports the outcome
public static String  _runbatch(String _name) throws Exception{
Shell _js = new Shell();
// cmd /c runs the one batch file and then exits; the quote-free initializer passes the combined
// path as a single argument without adding quotes around it.
_js.InitializeDoNotHandleQuotes("js","cmd",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"/c",anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirApp(),_name)}));
// A timeout of -1 puts no time limit on the batch.
_js.Run(main.ba,(long) (-1));
return "";
}
public static String  _ap_start() throws Exception{
return _runbatch("AP_start.bat");
}
public static String  _ap_stop() throws Exception{
return _runbatch("AP_stop.bat");
}
public static String  _btnback_click() throws Exception{
main._setbazer((int) (50));
_frm1.Close();
return "";
}
public static String  _btnrebooting_click() throws Exception{
act_rebooting._show();
return "";
}
public static String  _btnselscallevel_click() throws Exception{
act_selscallevel._show();
return "";
}
public static String  _frm1_focuschanged(boolean _focused) throws Exception{
if (_focused) { 
formutils._setfullscreenexithint(_frm1,"");
formutils._setfullscreen(_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
_frm1 = new Form();
_panbk = new PaneWrapper.ConcretePaneWrapper();
return "";
}
public static String  _show() throws Exception{
// The form is initialized and its layout loaded afresh on each call to _show.
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"L_Setting");
_frm1.ShowAndWait();
return "";
}
}
