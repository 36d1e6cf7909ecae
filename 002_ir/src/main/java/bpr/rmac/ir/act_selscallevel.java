/*
 * Shows a 480x320 full-screen form for adjusting the shared level value `_main._selscallevel` in
 * steps of 500. `_process_globals` must create the form and label wrappers before `_show`
 * initializes the form, loads the layout and puts the current value in the label. The add and
 * decrease handlers change the value in place and refresh the label. The save handler stores the
 * value through `_mycode._setsetting` and closes the form, which ends the blocking `ShowAndWait`
 * call in `_show`.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.NodeWrapper;

public class act_selscallevel {
	public static act_selscallevel mostCurrent = new act_selscallevel();
	public static BA ba;
	static {
		// Built once when the class is first used, so every handler here shares this one context;
		// `loadHtSubs` registers this class's methods so events can be dispatched to them by name.
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_selscallevel", null);
		ba.loadHtSubs(act_selscallevel.class);
        // The SHELL and CREATE events are raised only when the context class name ends in
        // "ShellBA"; otherwise the module starts without them.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_selscallevel", ba);
		}
		__c = null;
		_fx = null;
		_frm1 = null;
		_seldarsadpan = null;
		_txtselscallevel = null;
		_paper_static = null;
		_pageorientation_static = null;
		_printer_static = null;
		_printerjob_static = null;
		_dateutils = null;
		_cssutils = null;
		_main = null;
		_externalprinter = null;
		_mycode = null;
		_act_setting = null;
		_act_bachnumber = null;
		_act_calibrationmodee = null;
		_act_calibrationmodef = null;
		_act_rebooting = null;
		_act_selectshift = null;
		_act_selmaterial = null;
		_act_seloperator = null;
		_act_setdate = null;
		_act_setprinter = null;
		_dbutils = null;
		_formutils = null;
		_showmenu = null;
		_xuiviewsutils = null;
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static anywheresoftware.b4j.objects.JFX _fx = null;
	public static anywheresoftware.b4j.objects.Form _frm1 = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _seldarsadpan = null;
	/**
	 * Shows the current level followed by " gr"; each handler that changes the value rewrites it.
	 */
	public static anywheresoftware.b4j.objects.LabelWrapper _txtselscallevel = null;
	public static b4j.example.paper_static _paper_static = null;
	public static b4j.example.pageorientation_static _pageorientation_static = null;
	public static b4j.example.printer_static _printer_static = null;
	public static b4j.example.printerjob_static _printerjob_static = null;
	public static b4j.example.dateutils _dateutils = null;
	public static b4j.example.cssutils _cssutils = null;
	public static bpr.rmac.ir.main _main = null;
	public static bpr.rmac.ir.externalprinter _externalprinter = null;
	public static bpr.rmac.ir.mycode _mycode = null;
	public static bpr.rmac.ir.act_setting _act_setting = null;
	public static bpr.rmac.ir.act_bachnumber _act_bachnumber = null;
	public static bpr.rmac.ir.act_calibrationmodee _act_calibrationmodee = null;
	public static bpr.rmac.ir.act_calibrationmodef _act_calibrationmodef = null;
	public static bpr.rmac.ir.act_rebooting _act_rebooting = null;
	public static bpr.rmac.ir.act_selectshift _act_selectshift = null;
	public static bpr.rmac.ir.act_selmaterial _act_selmaterial = null;
	public static bpr.rmac.ir.act_seloperator _act_seloperator = null;
	public static bpr.rmac.ir.act_setdate _act_setdate = null;
	public static bpr.rmac.ir.act_setprinter _act_setprinter = null;
	public static bpr.rmac.ir.dbutils _dbutils = null;
	public static bpr.rmac.ir.formutils _formutils = null;
	public static bpr.rmac.ir.showmenu _showmenu = null;
	public static bpr.rmac.ir.xuiviewsutils _xuiviewsutils = null;
public static Class<?> getObject() {
return act_selscallevel.class;
}
public static String  _add1_click() throws Exception{
// Steps up only while the value is below 5000. For example, 4500 becomes 5000 and a further click
// does nothing, while 4800 still passes the check and becomes 5300.
if (_main._selscallevel<5000) { 
_main._setbazer(50);
_main._selscallevel = (int) (_main._selscallevel+500);
_txtselscallevel.setText(BA.NumberToString(_main._selscallevel)+" gr");
 };
return "";
}
public static String  _deg1_click() throws Exception{
// Steps down only while the value is above 500. For example, 1000 becomes 500 and then stops,
// while 700 becomes 200.
if (_main._selscallevel>500) { 
_main._setbazer(50);
_main._selscallevel = (int) (_main._selscallevel-500);
_txtselscallevel.setText(BA.NumberToString(_main._selscallevel)+" gr");
 };
return "";
}
public static String  _frm1_focuschanged(boolean _hasfocus) throws Exception{
// Full screen is re-applied each time the form regains focus, with an empty exit hint.
if (_hasfocus) { 
_formutils._setfullscreenexithint(_frm1,"");
_formutils._setfullscreen(_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _lblsave_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
_main._setbazer(50);
// Stored as a decimal string under the key SelScalLevel before closing, so the saved value matches
// the label the user last saw.
_mycode._setsetting("setting,dat","SelScalLevel",BA.NumberToString(_main._selscallevel));
_frm1.Close();
return "";
}
/**
 * Fresh wrappers are created here; `_show` calls `Initialize` on `_frm1`, so this must have run
 * first or the call hits null.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_frm1 = new anywheresoftware.b4j.objects.Form();
_seldarsadpan = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_txtselscallevel = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
public static String  _show() throws Exception{
// The form is initialized before the layout is loaded into its root pane, and the label is filled
// only after that.
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"L_SelScalLevel");
anywheresoftware.b4a.keywords.Common.LogImpl("212058628","SelScalLevel..."+BA.NumberToString(_main._selscallevel)+" gr",0);
_txtselscallevel.setText(BA.NumberToString(_main._selscallevel)+" gr");
// Blocks until `_frm1.Close` runs, which happens in the save handler.
_frm1.ShowAndWait();
return "";
}
}
