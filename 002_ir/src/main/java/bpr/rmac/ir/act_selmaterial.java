/*
 * Lets the user choose which row of the materials table is active, using a list view with up and
 * down labels that wrap around. _show loads layout "L_SelFormul", adds every material name and
 * records in _act the list index whose id matches mycode._activemterial. It then preselects and
 * scrolls to that row and blocks in ShowAndWait. Select runs as a resumable sub: it clears Active
 * on all rows, pauses for 500 ms, sets Active=1 on rows whose name matches the selection, reloads
 * the active material and refreshes main's UI. The arrow handlers step _act from wherever _show or
 * an earlier arrow click left it.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

public class act_selmaterial {
	public static act_selmaterial mostCurrent = new act_selmaterial();
	public static BA ba;
	
	static {
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_selmaterial", null);
		ba.loadHtSubs(act_selmaterial.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_selmaterial", ba);
		}
	}
	public static Class<?> getObject() {
		return act_selmaterial.class;
	}
	public static Common __c;
	public static JFX _fx;
	public static Form _frm1;
	public static ListViewWrapper _listview1;
	public static LabelWrapper _lblupf;
	public static LabelWrapper _lbldwnf;
	public static int _ind;
	public static int _act;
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
	public static act_seloperator _act_seloperator;
	public static act_selscallevel _act_selscallevel;
	public static act_setdate _act_setdate;
	public static act_setprinter _act_setprinter;
	public static dbutils _dbutils;
	public static formutils _formutils;
	public static showmenu _showmenu;
	public static xuiviewsutils _xuiviewsutils;
	public static void  _btnselect_click() throws Exception{
// The parent passed here is null. The sub reaches only static fields through parent, and Java
// resolves those by type, so no instance is needed.
ResumableSub_BtnSelect_Click rsub = new ResumableSub_BtnSelect_Click(null);
rsub.resume(ba, null);
}
/**
 * Runs the selection as a state machine so that Sleep can hand control back to the event loop
 * partway through. State 0 moves to 1, and 1 arms catchState 5 and moves to 3. State 3 resets the
 * rows and suspends, and 7 finishes the update. State 6 clears catchState before -1 ends the loop.
 */
public static class ResumableSub_BtnSelect_Click extends BA.ResumableSub {
public ResumableSub_BtnSelect_Click(bpr.rmac.ir.act_selmaterial parent) {
this.parent = parent;
}
bpr.rmac.ir.act_selmaterial parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
 if (true) break;

case 1:
state = 6;
// From here until state 6, any exception sends the loop to state 5 instead of letting it escape
// from resume.
catchState = 5;
this.state = 3;
if (true) break;

case 3:
state = 6;
catchState = 5;
// Every row is deactivated first, so that only the rows matching the chosen name end up active.
parent._main._sql1.ExecNonQuery("Update materials set Active=0 ");
// Sleep resumes this sub at state 7
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,500);
// Setting state 7 before returning is what makes the later resume call continue with the
// activation step. During the 500 ms pause, no material row is marked active.
this.state = 7;
return;
case 7:
this.state = 6;
// catchState is still 5 at this point, so a failure after the pause also lands in the recovery
// state.
parent._mycode._newlog ("Change Active materials :"+BA.ObjectToString(parent._listview1.getItems().Get(parent._listview1.getSelectedIndex())));
// The selected name is bound as the LIKE pattern, so rows are matched by name pattern rather than
// by id.
parent._main._sql1.ExecNonQuery2("Update materials set Active=1 where name like ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.ObjectToString(parent._listview1.getItems().Get(parent._listview1.getSelectedIndex()))}));
anywheresoftware.b4a.keywords.Common.LogImpl("211403270",BA.ObjectToString(parent._listview1.getItems().Get(parent._listview1.getSelectedIndex())),0);
// The active material is reloaded after the update so that main._updateui shows the new choice.
parent._mycode._get_activematerial ();
parent._main._updateui ();
parent._main._setbazer (50);
parent._frm1.Close();
 if (true) break;

case 5:
this.state = 6;
catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("211403276","Error...",0);
// Recovery re-activates the row whose id mycode held before the change, so a failed update does
// not leave every material inactive. catchState was cleared just above, so an error raised here
// propagates out of resume.
parent._main._sql1.ExecNonQuery2("Update materials set Active=1 where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent._mycode._activemterial.id)}));
 if (true) break;

case 6:
this.state = -1;
catchState = 0;
if (true) break;
        }
        }
        catch (Exception e) {
            // errors inside the Try block jump to the Catch state
            if (catchState == 0)
                throw e;
            else {
                // A caught error switches to the recorded catch state and stores the exception for
                // LastException, and the while loop then runs that state.
                state = catchState;
                ba.setLastException(e);
            }
        }
    }

}
}
public static String  _frm1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._formutils._setfullscreenexithint (_frm1,"");
mostCurrent._formutils._setfullscreen (_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Closes the form without touching the database.
 */
public static String  _lblback_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
mostCurrent._main._setbazer (50);
mostCurrent._frm1.Close();
return "";
}
public static String  _lbldwnf_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
// Down wraps around: from the last index (size-1) it returns to 0. For example, with 4 items, _act
// 3 becomes 0.
if (_act<mostCurrent._listview1.getItems().getSize()-1) { 
_act = (int) (_act+1);
 }else {
_act = (int) (0);
 };
// Scrolling after selecting keeps the highlighted row visible.
mostCurrent._listview1.setSelectedIndex(_act);
mostCurrent._listview1.ScrollTo(_act);
return "";
}
public static String  _lblupf_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
// Up wraps the other way: from 0 it jumps to size-1, which is 3 for a 4-item list.
if (_act>0) { 
_act = (int) (_act-1);
 }else {
_act = (int) (mostCurrent._listview1.getItems().getSize()-1);
 };
mostCurrent._listview1.setSelectedIndex(_act);
mostCurrent._listview1.ScrollTo(_act);
return "";
}
/**
 * Only logs the new index and calls _setbazer; it does not update _act. As a result, the arrow
 * labels keep stepping from their own last position rather than from a row clicked directly.
 */
public static String  _listview1_selectedindexchanged(int _index) throws Exception{
mostCurrent._main._setbazer (50);
anywheresoftware.b4a.keywords.Common.LogImpl("211468802",BA.NumberToString(_index),0);
return "";
}
public static String  _mainform_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("211337729","MainForm_MouseClicked",0);
return "";
}
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_frm1 = new anywheresoftware.b4j.objects.Form();
_listview1 = new anywheresoftware.b4j.objects.ListViewWrapper();
_lblupf = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldwnf = new anywheresoftware.b4j.objects.LabelWrapper();
_ind = 0;
_act = 0;
return "";
}
public static String  _show() throws Exception{
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
// _ind restarts at 0 each time the form is shown, so it always equals the list position of the row
// being read.
_ind = (int) (0);
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"L_SelFormul");
anywheresoftware.b4a.keywords.Common.LogImpl("211141125","List Oprator...",0);
try {
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = mostCurrent._main._sql1.ExecQuery("SELECT * FROM materials");
while (_rs.NextRow()) {
anywheresoftware.b4a.keywords.Common.LogImpl("211141130",_rs.GetString("name"),0);
_listview1.getItems().Add(_rs.GetString("name"));
// remember the row of the currently active material
if ((mostCurrent._mycode._activemterial.id==(double)(Double.parseDouble(_rs.GetString("id"))))) { 
// The id text is parsed as a double for this comparison. If no row matches, _act keeps its earlier
// value, which is 0 after _process_globals.
_act = (int) (_ind);
 };
_ind = (int) (_ind+1);
 }
;
_rs.Close();
// Selection and scrolling run only after every row has loaded. If the query or the id parsing
// throws, both are skipped and the form still opens, holding only the names added so far.
_listview1.setSelectedIndex(_act);
_listview1.ScrollTo(_act);
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("211141140","GetActiveOprator error"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
_frm1.ShowAndWait();
return "";
}
}
