/*
 * Lets the user choose the active operator from the oprators table. _show loads layout "1", adds
 * each row's opratorname to the list view, selects the first entry and blocks in ShowAndWait.
 * Select clears Active on every row, sets it on rows whose opratorname matches the choice, reloads
 * the active operator through mycode and logs the change before closing. If any of those steps
 * fails, it instead re-activates the operator named by the opratorname setting in bpr.dat. Back
 * reloads the active material and calls mycode._startapp before closing.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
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

public class act_seloperator {
	public static act_seloperator mostCurrent = new act_seloperator();
	public static BA ba;
	
	static {
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_seloperator", null);
		ba.loadHtSubs(act_seloperator.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_seloperator", ba);
		}
	}
	public static Class<?> getObject() {
		return act_seloperator.class;
	}
	public static Common __c;
	public static JFX _fx;
	public static Form _frm1;
	public static ListViewWrapper _listview1;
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
	public static act_selectshift _act_selectshift;
	public static act_selmaterial _act_selmaterial;
	public static act_selscallevel _act_selscallevel;
	public static act_setdate _act_setdate;
	public static act_setprinter _act_setprinter;
	public static dbutils _dbutils;
	public static formutils _formutils;
	public static showmenu _showmenu;
	public static xuiviewsutils _xuiviewsutils;
	public static String  _btnback_click() throws Exception{
mostCurrent._main._setbazer (50);
// The material is reloaded before _startapp runs, so _startapp works with the current active
// material.
mostCurrent._mycode._get_activematerial ();
mostCurrent._mycode._startapp ();
mostCurrent._frm1.Close();
return "";
}
public static String  _btnselect_click() throws Exception{
try {
mostCurrent._main._setbazer (50);
// Clearing every row first makes the next update the only source of Active=1. If anything after
// this line throws, the catch block restores an operator.
mostCurrent._main._sql1.ExecNonQuery("Update oprators set Active=0 ");
mostCurrent._main._sql1.ExecNonQuery2("Update oprators set Active=1 where opratorname like ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.ObjectToString(mostCurrent._listview1.getItems().Get(mostCurrent._listview1.getSelectedIndex()))}));
// The active operator is re-read only after both updates, so mycode picks up the newly marked row.
mostCurrent._mycode._getactiveoprator ();
mostCurrent._mycode._newlog ("Update oprators :"+BA.ObjectToString(mostCurrent._listview1.getItems().Get(mostCurrent._listview1.getSelectedIndex())));
mostCurrent._frm1.Close();
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("211862025","Error...",0);
// The fallback name is read from the opratorname setting in bpr.dat. Close is skipped on this
// path, so the form remains open for another try.
mostCurrent._main._sql1.ExecNonQuery2("Update oprators set Active=1 where opratorname like ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._mycode._getsetting("bpr.dat","opratorname","")}));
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
return "";
}
public static String  _show() throws Exception{
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"1");
anywheresoftware.b4a.keywords.Common.LogImpl("211730948","List Oprator...",0);
try {
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = mostCurrent._main._sql1.ExecQuery("SELECT * FROM oprators");
while (_rs.NextRow()) {
// Columns 1 and 2 are read by position for logging only, while the list receives the opratorname
// column by name.
anywheresoftware.b4a.keywords.Common.LogImpl("211730953",_rs.GetString2((int) (1))+"-"+_rs.GetString2((int) (2)),0);
_listview1.getItems().Add(_rs.GetString("opratorname"));
 }
;
_rs.Close();
// Index 0 is preselected whichever operator is currently active, unlike the material form, which
// preselects the active row.
_listview1.setSelectedIndex((int) (0));
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("211730958","GetActiveOprator error"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
// The form opens even when loading failed, because the catch above only logs the error.
_frm1.ShowAndWait();
return "";
}
}
