/*
 * Shows a rebooting screen, gives three one-second-spaced _main._setbazer(500) signals, then runs
 * shutdown -r through a Shell and shows the form modally. _process_globals must create _frm1
 * before _show initializes it and loads the L_Rebooting layout. The waits come from a resumable
 * state machine, so each Sleep hands back control and re-enters at the next state. Focus changes
 * keep the form full screen, and the shell's completion event logs only its error output.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

public class act_rebooting {

    //region Variables
    public static act_rebooting mostCurrent = new act_rebooting();
    /**
     * The static block registers this class's subs on ba when it loads, and raises SHELL and
     * CREATE by hand only under a ShellBA.
     */
    public static BA ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_rebooting", null);
    static {
        ba.loadHtSubs(act_rebooting.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_rebooting", ba);
        }
    }
    public static anywheresoftware.b4a.keywords.Common __c = null;
    public static JFX _fx = null;
    public static Form _frm1 = null;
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
    public static bpr.rmac.ir.act_selectshift _act_selectshift = null;
    public static bpr.rmac.ir.act_selmaterial _act_selmaterial = null;
    public static bpr.rmac.ir.act_seloperator _act_seloperator = null;
    public static bpr.rmac.ir.act_selscallevel _act_selscallevel = null;
    public static bpr.rmac.ir.act_setdate _act_setdate = null;
    public static bpr.rmac.ir.act_setprinter _act_setprinter = null;
    public static bpr.rmac.ir.dbutils _dbutils = null;
    public static bpr.rmac.ir.formutils _formutils = null;
    public static bpr.rmac.ir.showmenu _showmenu = null;
    public static bpr.rmac.ir.xuiviewsutils _xuiviewsutils = null;
    //endregion

//region Method
    public static String  _frm1_focuschanged(boolean _focused) throws Exception{
// Full screen is applied again, with a blank exit hint, each time the form gains focus.
if (_focused) { 
_formutils._setfullscreenexithint(_frm1,"");
_formutils._setfullscreen(_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _js_processcompleted(boolean _success,int _exitcode,String _out,String _error) throws Exception{
// Only the shell's error text is logged; success, exit code and output are ignored.
anywheresoftware.b4a.keywords.Common.LogImpl("210682369",_error,0);
return "";
}
public static String  _process_globals() throws Exception{
_fx = new JFX();
_frm1 = new Form();
return "";
}
public static void  _show() throws Exception{
// A null parent works because the state machine reaches only static members through it.
ResumableSub_SHOW rsub = new ResumableSub_SHOW(null);
rsub.resume(ba, null);
}
public static class ResumableSub_SHOW extends BA.ResumableSub {
public ResumableSub_SHOW(bpr.rmac.ir.act_rebooting parent) {
this.parent = parent;
}
bpr.rmac.ir.act_rebooting parent;
anywheresoftware.b4j.objects.Shell _js2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// beep three times, one second apart, before restarting the machine
this.state = -1;
// Event prefix FRM1 ties this form to _frm1_focuschanged.
parent._frm1.Initialize(ba,"FRM1",480,320);
parent._frm1.getRootPane().LoadLayout(ba,"L_Rebooting");
parent._main._setbazer((int) (500));
// Each Sleep returns from resume with the next state already set, so the 1000 ms waits do not
// block the caller.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
parent._main._setbazer((int) (500));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 2;
return;
case 2:
this.state = -1;
parent._main._setbazer((int) (500));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 3;
return;
case 3:
this.state = -1;
_js2 = new anywheresoftware.b4j.objects.Shell();
// Runs shutdown -r with event prefix js, sending completion to _js_processcompleted. The -1 passed
// to Run means no timeout.
_js2.InitializeDoNotHandleQuotes("js","shutdown",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-r"}));
_js2.Run(ba,(long) (-1));
// The form is shown only after the restart command has been started, and ShowAndWait blocks until
// it closes.
parent._frm1.ShowAndWait();
 if (true) return;

            }
        }
    }
}
//endregion

}
