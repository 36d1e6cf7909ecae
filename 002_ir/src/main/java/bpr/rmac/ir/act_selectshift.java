/*
 * Presents a full-screen list of the three shift codes A, B and C and saves the chosen code as the
 * "shift" setting. _process_globals builds the shared static form, list view and code list. _show
 * loads layout "1", fills the list view from _lst, preselects the first entry and then blocks in
 * ShowAndWait until a button handler closes the form. Select writes the choice through mycode,
 * logs it and asks main to refresh its UI, while Back calls mycode._startapp instead. Both
 * handlers call main._setbazer(50) first.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

public class act_selectshift {
	public static act_selectshift mostCurrent = new act_selectshift();
	public static BA ba;
	
	static {
		// Creating the FxBA and calling loadHtSubs registers this class's methods with the BA,
		// which lets events such as FRM1's focus change reach the static handlers below. The shell
		// branch only raises the extra SHELL and CREATE events when the BA is a ShellBA.
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_selectshift", null);
		ba.loadHtSubs(act_selectshift.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_selectshift", ba);
		}
	}
	public static Class<?> getObject() {
		return act_selectshift.class;
	}
	public static Common __c;
	public static JFX _fx;
	public static Form _frm1;
	public static ListViewWrapper _listview1;
	public static List _lst;
	public static paper_static _paper_static;
	public static pageorientation_static _pageorientation_static;
	public static printer_static _printer_static;
	public static printerjob_static _printerjob_static;
	public static dateutils _dateutils;
	public static cssutils _cssutils;
	public static main _main;
	public static externalprinter _externalprinter;
	public static mycode _mycode;
	public static act_setting _act_setting;
	public static act_bachnumber _act_bachnumber;
	public static act_calibrationmodee _act_calibrationmodee;
	public static act_calibrationmodef _act_calibrationmodef;
	public static act_rebooting _act_rebooting;
	public static act_selmaterial _act_selmaterial;
	public static act_seloperator _act_seloperator;
	public static act_selscallevel _act_selscallevel;
	public static act_setdate _act_setdate;
	public static act_setprinter _act_setprinter;
	public static dbutils _dbutils;
	public static formutils _formutils;
	public static showmenu _showmenu;
	public static xuiviewsutils _xuiviewsutils;
	/**
	 * Leaves without saving anything. Because mycode._startapp runs before Close, the form closes
	 * only after that call returns.
	 */
	public static String  _btnback_click() throws Exception{
mostCurrent._main._setbazer (50);
mostCurrent._mycode._startapp ();
mostCurrent._frm1.Close();
return "";
}
public static String  _btnselect_click() throws Exception{
mostCurrent._main._setbazer (50);
try {
// The selected item is turned into text and stored under the key "shift" in bpr.dat. If saving,
// logging or the UI refresh throws, the remaining steps are skipped, including Close, so the form
// stays open and only "Error..." is logged.
mostCurrent._mycode._setsetting ("bpr.dat","shift",BA.ObjectToString(mostCurrent._listview1.getSelectedItem()));
mostCurrent._mycode._newlog ("Update shift :"+BA.ObjectToString(mostCurrent._listview1.getSelectedItem()));
mostCurrent._main._updateui ();
mostCurrent._frm1.Close();
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("210944520","Error...",0);
 };
return "";
}
public static String  _frm1_focuschanged(boolean _hasfocus) throws Exception{
// Fullscreen, with an empty exit hint, is applied again each time the form regains focus.
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._formutils._setfullscreenexithint (_frm1,"");
mostCurrent._formutils._setfullscreen (_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_frm1 = new anywheresoftware.b4j.objects.Form();
_listview1 = new anywheresoftware.b4j.objects.ListViewWrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
// This replaces the List created on the line above, so _lst ends up holding the three shift codes
// in this order.
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"A","B","C"});
return "";
}
public static String  _show() throws Exception{
int _i = 0;
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"1");
anywheresoftware.b4a.keywords.Common.LogImpl("210813444","List Oprator...",0);
try {
{
// Counts _i from 0 to 2 inclusive in steps of 1, which covers exactly the three entries of _lst.
// If more codes are added to _lst, this limit has to grow with them.
final int step3 = 1;
final int limit3 = (int) (2);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_listview1.getItems().Add(_lst.Get(_i));
 }
};
// Preselecting index 0 makes "A" the default choice when the user presses Select straight away.
_listview1.setSelectedIndex((int) (0));
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("210813451","Get Shift error"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
// ShowAndWait blocks until a handler closes the form, so _show returns only after the user has
// left it.
_frm1.ShowAndWait();
return "";
}
}
