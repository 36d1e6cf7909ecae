/*
 * Drives a calibration screen that first asks for a password on an on-screen keypad, then lets the
 * user read, edit and write five calibration values over UDP. _show builds the form with the
 * keypad pane showing. Keypad buttons build _bachnumber, and _lblselect_mouseclicked compares it
 * with a stored setting before swapping to the main pane. Each command handler packs a command
 * name and five text parameters through _main._ser and sends them on _main._usocket to
 * _main._hostip and _main._hostport; replies reach _getdata, which fills the fields. Buttons
 * unlock in order: reset hides get-data and send, tare shows get-data a second later, and get-data
 * shows send.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.PaneWrapper;

import com.sun.javafx.scene.control.skin.FXVK;

import javafx.scene.control.TextField;

public class act_calibrationmodef {

    //region Variables
    public static act_calibrationmodef mostCurrent = new act_calibrationmodef();
    /**
     * The static block runs once when the class loads: loadHtSubs registers this class's event
     * subs on ba, and SHELL and CREATE are raised by hand only when ba is a ShellBA.
     */
    public static BA ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_calibrationmodef", null);
    static {
        ba.loadHtSubs(act_calibrationmodef.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_calibrationmodef", ba);
        }
    }
    public static anywheresoftware.b4a.keywords.Common __c = null;
    public static JFX _fx = null;
    public static Form _frm1 = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtpassword = null;
    public static PaneWrapper.ConcretePaneWrapper _panekeys = null;
    /**
     * Keypad input builds up here, and every change is copied into _txtpassword. Both _show and a
     * failed password check reset it to empty.
     */
    public static String _bachnumber = "";
    public static PaneWrapper.ConcretePaneWrapper _mainpane = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtdivition = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtpoint = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtvazne = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtfull = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _lblweight = null;
    /**
     * True from _show until the form's Closed event.
     */
    public static boolean _isshow = false;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtnozeroweight = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _btngetdata = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _btnsend = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _btnreset = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _btntare = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _lblmsg = null;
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
    public static bpr.rmac.ir.act_rebooting _act_rebooting = null;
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

    // Attaches the numeric on-screen keyboard; invoked by name through JavaObject
    public static void show(TextField txt)
    {
                // The vkType property is written before FXVK.init and FXVK.attach run on the same
                // field.
                txt.getProperties().put("vkType", FXVK.Type.NUMERIC.ordinal());
        FXVK.init(txt);
        FXVK.attach(txt);
        
    }
    public static void hide()
    {
                
        // FXVK.detach takes no field, so this removes the keyboard from whichever field it is
        // attached to.
        FXVK.detach();
        
    }


//region Method
    public static String  _btngetdata_click() throws Exception{
 String _cmd = "";
 anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
String _p1 = "";
String _p2 = "";
String _p3 = "";
String _p4 = "";
String _p5 = "";

_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
// The query carries no data of its own. Each of the five parameter slots gets a single space so
// the array always has six entries.
_cmd = "@GetF";
_p1 = " ";
_p2 = " ";
_p3 = " ";
_p4 = " ";
_p5 = " ";

_up.Initialize(_main._ser._convertarraytobytes(new String[]{_cmd,_p1,_p2,_p3,_p4,_p5}),_main._hostip,_main._hostport);
_main._usocket.Send(_up);
main._setbazer((int) (50));
// Send stays hidden until a read has been requested, so values are written back only after a fetch
// was sent.
_btnsend.setVisible(true);
return "";
}
public static String  _btnkeypad_click() throws Exception{
anywheresoftware.b4j.objects.Shell shell=new anywheresoftware.b4j.objects.Shell();
// Runs cmd /c osk with event prefix js, so completion is reported to _js_processcompleted. The -1
// passed to Run means no timeout.
shell.InitializeDoNotHandleQuotes("js","cmd", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("/c"),(Object)("osk")}));

shell.Run(ba, -1);
main._setbazer((int) (1000));
return "";
}
public static String  _btnreset_click() throws Exception{
String _cmd = "";
String _p1 = "";
String _p2 = "";
String _p3 = "";
String _p4 = "";
String _p5 = "";
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;

_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
// Parameters one to four are the edited fields in the same order as @SetF. The fifth is the fixed
// tag hx001 instead of the no-zero weight.
_cmd = "@restartF";
_p1 = _txtdivition.getText();
_p2 = _txtpoint.getText();
_p3 = _txtfull.getText();
_p4 = _txtvazne.getText();
_p5 = "hx001";

_up.Initialize(_main._ser._convertarraytobytes(new String[]{_cmd,_p1,_p2,_p3,_p4,_p5}),_main._hostip,_main._hostport);
_main._usocket.Send(_up);
main._setbazer((int) (50));
// Both follow-up buttons are hidden, so after a reset the user must tare, which re-shows get-data,
// and fetch again before sending.
_btngetdata.setVisible(false);
_btnsend.setVisible(false);
return "";

}
public static String  _btnsend_click() throws Exception{
String _cmd = "";
String _p1 = "";
String _p2 = "";
String _p3 = "";
String _p4 = "";
String _p5 = "";
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;

_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
// Fields go out as divition, point, full, vazne, nozeroweight. This matches the order _getdata
// fills them from slots 2, 3, 4, 5 and 10 of a +GetF reply.
_cmd = "@SetF";
_p1 = _txtdivition.getText();
_p2 = _txtpoint.getText();
_p3 = _txtfull.getText();
_p4 = _txtvazne.getText();
_p5 = _txtnozeroweight.getText();

_up.Initialize(_main._ser._convertarraytobytes(new String[]{_cmd,_p1,_p2,_p3,_p4,_p5}),_main._hostip,_main._hostport);
// Sent without a _setbazer call, unlike the get, reset and tare handlers.
_main._usocket.Send(_up);
return "";
}
public static void  _btntare_click() throws Exception{
// Runs as a resumable state machine so the one-second wait inside does not block the caller. A
// null parent works because every member reached through it is static.
ResumableSub_BtnTare_Click rsub = new ResumableSub_BtnTare_Click(null);
rsub.resume(ba, null);
}
public static class ResumableSub_BtnTare_Click extends BA.ResumableSub {
public ResumableSub_BtnTare_Click(bpr.rmac.ir.act_calibrationmodef parent) {
this.parent = parent;
}
bpr.rmac.ir.act_calibrationmodef parent;
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
String _cmd = "";
String _p1 = "";
String _p2 = "";
String _p3 = "";
String _p4 = "";
String _p5 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each resume starts from the current state. State 0 sends and sleeps, then returns with state
    // 1 so the Sleep callback re-enters at the button step; state -1 ends the run.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
_cmd = "@tareF";
_p1 = " ";
_p2 = " ";
_p3 = " ";
_p4 = " ";
_p5 = "hx001";
_up.Initialize(parent._main._ser._convertarraytobytes(new String[]{_cmd,_p1,_p2,_p3,_p4,_p5}),parent._main._hostip,parent._main._hostport);
parent._main._usocket.Send(_up);
parent._main._setbazer((int) (50));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
// Get-data reappears only 1000 ms after the tare command was sent.
parent._btngetdata.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) return;

            }
        }
    }
}
public static String  _buttons_click() throws Exception{
 anywheresoftware.b4j.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4j.objects.ButtonWrapper();
// Sender(ba) is the button that raised the event, so one handler serves every keypad key and reads
// the key's value from its tag.
_btn = (anywheresoftware.b4j.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
anywheresoftware.b4a.keywords.Common.LogImpl("29699330",anywheresoftware.b4a.BA.ObjectToString(_btn.getTag()),0);
// switchObjectToInt returns 0 for > and 1 for <. Both share the deleting branch, and any other tag
// falls to default.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_btn.getTag(),">","<")) {
case 0: 
case 1: {
 // both arrow keys delete the last entered character
if (_bachnumber.length()>0) { 
_main._setbazer((int) (50));
// Example: with 123 this leaves 12. The length check stops an empty entry from reaching
// substring(0, -1), which would throw.
_bachnumber = _bachnumber.substring((int) (0),(int) (_bachnumber.length()-1));
_txtpassword.setText(_bachnumber);
 };
 break; }
default: {
// Any other tag, such as a digit, is appended as text.
_bachnumber = _bachnumber+anywheresoftware.b4a.BA.ObjectToString(_btn.getTag());
_txtpassword.setText(_bachnumber);
 break; }
}
;
// This runs for every key, so a delete press calls _setbazer twice.
_main._setbazer((int) (50));
return "";
}
public static String  _frm1_closed() throws Exception{
_isshow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _frm1_focuschanged(boolean _focused) throws Exception{
if (_focused) { 
// On each focus gain the exit hint is blanked and full screen is applied again.
_formutils._setfullscreenexithint(_frm1,"");
_formutils._setfullscreen(_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _getdata(String _data) throws Exception{
String[] _spl = null;

// Example: +msgFOKmg gives idxf 1 and idxm 7, so substring(5, 7) sets the label to OK. Adding 4
// skips the letters of msgF.
if (_data.indexOf("+msgF")>-1) { 
int _idxf = _data.indexOf("msgF");
int _idxm = _data.indexOf("mg");
_lblmsg.setText(_data.substring((int) (_idxf+4),_idxm));
 };
if (_data.indexOf("+GetF")>-1) { 
// The reply is split on commas. Slots 0 and 1 are skipped, the four values sit in slots 2 to 5,
// and the no-zero weight is set only when slot 10 exists.
_spl = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_data);
// Example: +GetF,a,1,2,3,4 splits into six parts. It fills divition 1, point 2, full 3 and vazne
// 4, and leaves nozeroweight untouched.
if (_spl.length>5) { 
_txtdivition.setText(_spl[(int) (2)]);
_txtpoint.setText(_spl[(int) (3)]);
_txtfull.setText(_spl[(int) (4)]);
_txtvazne.setText(_spl[(int) (5)]);
if (_spl.length>10) {
_txtnozeroweight.setText(_spl[(int) (10)]);
 };
 };
 };
return "";
}
public static String  _js_processcompleted(boolean _success,int _exitcode,String _out,String _error) throws Exception{
// Only logs the outcome of the keypad shell command; the exit code is not used.
anywheresoftware.b4a.keywords.Common.LogImpl("29895937","Success: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success))+",\n"+"Out: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_out))+"\n"+"Error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_error)),0);
return "";
}
public static String  _label1_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_frm1.Close();
return "";
}
public static String  _label2_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;

_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), act_calibrationmodef.class));
// RunMethod on the wrapped class calls the static show method by name, passing the raw TextField
// behind _txtdivition.
_jo.RunMethod("show",new Object[]{(Object)(_txtdivition.getObject())});
return "";
}
public static String  _lblback_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_frm1.Close();
return "";
}
public static void  _lblselect_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
// A null parent works here too, because the state machine reaches only static members through it.
ResumableSub_lblSelect_MouseClicked rsub = new ResumableSub_lblSelect_MouseClicked(null,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_lblSelect_MouseClicked extends BA.ResumableSub {
public ResumableSub_lblSelect_MouseClicked(bpr.rmac.ir.act_calibrationmodef parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
bpr.rmac.ir.act_calibrationmodef parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;
int _i = 0;
int step2;
int limit2;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
// The entry is checked against the CalibrationPassword setting read through _mycode._getsetting.
if (parent._txtpassword.getText().equals(parent._mycode._getsetting("setting,dat","CalibrationPassword","123123**#"))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
parent._main._setbazer((int) (50));
// On success the keypad pane is swapped for the calibration pane, and _bachnumber is kept.
parent._panekeys.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._mainpane.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
// wrong password: beep five times, then clear the entry
this.state = 6;
if (true) break;

case 6:
//for
this.state = 9;
// Loop state: step2 of 1 and limit2 of 5 run the body for _i from 1 to 5. State 11 tests the
// bound, 8 runs the body and sleeps 100 ms, 13 resumes after the sleep, and 12 increments.
step2 = 1;
limit2 = (int) (5);
_i = (int) (1) ;
this.state = 11;
if (true) break;

case 8:
this.state = 12;
parent._main._setbazer((int) (50));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 12;
;
 if (true) break;
case 9:
this.state = 10;
// Clearing both the field and _bachnumber keeps them in step for the next attempt.
parent._txtpassword.setText("");
parent._bachnumber = "";
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;
case 11:
this.state = 9;
// The test handles both step signs. With step2 fixed at 1 only the upper bound applies, so once _i
// reaches 6 the flow moves to state 9.
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 8;
if (true) break;
case 12:
this.state = 11;
_i = ((int)(0 + _i + step2)) ;
 if (true) break;
}
}
}
}
public static String  _process_globals() throws Exception{
// Creates the wrappers the layout binds to. It must run before _show, which initializes _frm1 and
// sets visibility on these panes.
_fx = new JFX();
_frm1 = new Form();
_txtpassword = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_panekeys = new PaneWrapper.ConcretePaneWrapper();
_bachnumber = "";
_mainpane = new PaneWrapper.ConcretePaneWrapper();
_txtdivition = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_txtpoint = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_txtvazne = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_txtfull = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lblweight = new anywheresoftware.b4j.objects.LabelWrapper();
_isshow = false;
_txtnozeroweight = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btngetdata = new anywheresoftware.b4j.objects.ButtonWrapper();
_btnsend = new anywheresoftware.b4j.objects.ButtonWrapper();
_btnreset = new anywheresoftware.b4j.objects.ButtonWrapper();
_btntare = new anywheresoftware.b4j.objects.ButtonWrapper();
_lblmsg = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
public static String  _show() throws Exception{
// A 480 by 320 form with event prefix FRM1, so the _frm1_ handlers receive its events.
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"L_CalibrationMode");
// Every opening starts locked: keypad shown, calibration pane hidden and entry cleared.
_panekeys.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mainpane.setVisible(anywheresoftware.b4a.keywords.Common.False);
_isshow = anywheresoftware.b4a.keywords.Common.True;
_txtpassword.setText("");
_bachnumber = "";
// ShowAndWait blocks until the form closes; _frm1_closed then clears _isshow.
_frm1.ShowAndWait();
return "";
}
//endregion

}
