/*
 * Shows a modal 480x320 keypad form for editing the setting bachnumber stored in bpr.dat. _show
 * loads the current value into the shared static _bachnumber and the text field _lblbach, then
 * blocks in ShowAndWait. Every key handler beeps through main._setbazer, appends one character to
 * _bachnumber and copies it back to the field, and the two delete handlers drop the last
 * character. _lblselect_mouseclicked writes the edited string back, _lblback_mouseclicked closes
 * without saving, and _lblzerobachno_mouseclicked writes 1 directly. _process_globals must run
 * before _show, because it creates the form and control objects that _show and the handlers use.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

/**
 * All fields and methods are static, so the form, its controls and _bachnumber are shared by every
 * caller and survive from one _show to the next; mostCurrent and getObject only expose this class
 * itself.
 */
public class act_bachnumber {
	public static act_bachnumber mostCurrent = new act_bachnumber();
    public static Class<?> getObject() {
		return act_bachnumber.class;
	}
	/**
	 * ba carries this module's package and class name; event dispatch and the error record in
	 * _lblselect_mouseclicked both go through it.
	 */
	public static BA ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_bachnumber", null);
	
	static {
		// Registers this class's methods with ba so that events raised by name, such as a button
		// click, can reach their handler here even where no matching button field is declared.
		ba.loadHtSubs(act_bachnumber.class);
		// Running inside the debug shell
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_bachnumber", ba);
		}
	}
	public static Common __c = null;
	public static JFX _fx = null;
	public static Form _frm1 = null;
	/**
	 * Text being edited. It starts empty, is filled from the setting by _show, and is the only
	 * value _lblselect_mouseclicked saves; nothing trims it, limits its length or checks its
	 * characters.
	 */
	public static String _bachnumber = "";
	/**
	 * Mirrors _bachnumber for display. Handlers write to it after each change but never read it
	 * back, so text typed straight into the field would not reach the saved value.
	 */
	public static TextInputControlWrapper.TextFieldWrapper _lblbach = null;
	public static ButtonWrapper _btnrmove = null;
	public static ButtonWrapper _btn0 = null;
	public static ButtonWrapper _btndot = null;
	public static ButtonWrapper _btn7 = null;
	public static ButtonWrapper _btn8 = null;
	public static ButtonWrapper _btn9 = null;
	public static ButtonWrapper _btn6 = null;
	public static ButtonWrapper _btn5 = null;
	public static ButtonWrapper _btn4 = null;
	public static ButtonWrapper _btn1 = null;
	public static ButtonWrapper _btn2 = null;
	public static ButtonWrapper _btn3 = null;
	public static ButtonWrapper _btnx = null;
	public static ButtonWrapper _btny = null;
	public static ButtonWrapper _btnh = null;
	public static ButtonWrapper _btng = null;
	public static ButtonWrapper _btnd = null;
	public static ButtonWrapper _btne = null;
	public static ButtonWrapper _btnf = null;
	public static ButtonWrapper _btnc = null;
	public static ButtonWrapper _btnb = null;
	public static ButtonWrapper _btna = null;
	public static ButtonWrapper _buttonl = null;
	public static ButtonWrapper _buttonk = null;
	public static ButtonWrapper _buttonj = null;
	public static ButtonWrapper _buttonm = null;
	public static ButtonWrapper _buttonn = null;
	public static ButtonWrapper _buttono = null;
	public static ButtonWrapper _buttonr = null;
	public static ButtonWrapper _buttonq = null;
	public static ButtonWrapper _buttonp = null;
	public static ButtonWrapper _buttons = null;
	public static ButtonWrapper _buttont = null;
	public static ButtonWrapper _buttonu = null;
	public static ButtonWrapper _buttonclear2 = null;
	public static ButtonWrapper _buttonz = null;
	public static ButtonWrapper _buttonv = null;
	public static ButtonWrapper _buttonw = null;
	public static ButtonWrapper _buttonstar = null;
	public static paper_static _paper_static = null;
	public static pageorientation_static _pageorientation_static = null;
	public static printer_static _printer_static = null;
	public static printerjob_static _printerjob_static = null;
	public static dateutils _dateutils = null;
	public static cssutils _cssutils = null;
	public static main _main = null;
	public static externalprinter _externalprinter = null;
	public static mycode _mycode = null;
	public static act_setting _act_setting = null;
	public static act_calibrationmodee _act_calibrationmodee = null;
	public static act_calibrationmodef _act_calibrationmodef = null;
	public static act_rebooting _act_rebooting = null;
	public static act_selectshift _act_selectshift = null;
	public static act_selmaterial _act_selmaterial = null;
	public static act_seloperator _act_seloperator = null;
	public static act_selscallevel _act_selscallevel = null;
	public static act_setdate _act_setdate = null;
	public static act_setprinter _act_setprinter = null;
	public static dbutils _dbutils = null;
	public static formutils _formutils = null;
	public static showmenu _showmenu = null;
	public static xuiviewsutils _xuiviewsutils = null;
/**
 * Digit key: a short beep (50 passed to main._setbazer), then the digit is appended and the field
 * refreshed, so A1 becomes A10. Every append handler below follows these same three steps with its
 * own character, and the returned empty string carries no result.
 */
public static String  _btn0_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"0";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn1_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"1";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn2_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"2";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn3_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"3";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn4_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"4";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn5_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"5";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn6_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"6";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn7_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"7";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn8_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"8";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btn9_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"9";
_lblbach.setText(_bachnumber);
return "";
}
/**
 * Handlers named _btn and _button with the same letter append the same character, so either button
 * set produces identical text.
 */
public static String  _btna_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"A";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btnb_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"B";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btnc_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"C";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btnd_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"D";
_lblbach.setText(_bachnumber);
return "";
}
/**
 * Punctuation is appended like any other character, so nothing stops the text from holding several
 * dots, e.g. 1..2.
 */
public static String  _btndot_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+".";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btne_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"E";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btnf_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"F";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btng_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"G";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btnh_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"H";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btni_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"I";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btnj_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"J";
_lblbach.setText(_bachnumber);
return "";
}
/**
 * Deletes the last character: for A12, substring(0, 2) gives A1. On an empty string it does
 * nothing at all, not even the beep, and the length check also keeps substring from being given an
 * end index of -1.
 */
public static String  _btnrmove_click() throws Exception{
if (_bachnumber.length()>0) { 
main._setbazer(50);
_bachnumber = _bachnumber.substring(0,_bachnumber.length()-1);
_lblbach.setText(_bachnumber);
 };
return "";
}
public static String  _btnx_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"X";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btny_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"Y";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _btnz_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"Z";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttona_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"A";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonb_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"B";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonc_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"C";
_lblbach.setText(_bachnumber);
return "";
}
/**
 * Same delete behaviour as _btnrmove_click, reached from a second button.
 */
public static String  _buttonclear2_click() throws Exception{
if (_bachnumber.length()>0) { 
main._setbazer(50);
_bachnumber = _bachnumber.substring(0,_bachnumber.length()-1);
_lblbach.setText(_bachnumber);
 };
return "";
}
public static String  _buttond_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"D";
_lblbach.setText(_bachnumber);
return "";
}
/**
 * The $, # and * keys let the text hold symbols as well as letters and digits.
 */
public static String  _buttondolar_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"$";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttondot_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+".";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonj_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"J";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonk_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"K";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonl_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"L";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonm_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"M";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonn_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"N";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttono_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"O";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonp_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"P";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonq_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"Q";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonr_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"R";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttons_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"S";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonsharp_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"#";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonstar_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"*";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttont_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"T";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonu_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"U";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonv_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"V";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonw_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"W";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonx_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"X";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttony_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"Y";
_lblbach.setText(_bachnumber);
return "";
}
public static String  _buttonz_click() throws Exception{
main._setbazer(50);
_bachnumber = _bachnumber+"Z";
_lblbach.setText(_bachnumber);
return "";
}
/**
 * Each time the form gains focus it is put back into full screen with an empty exit hint; losing
 * focus changes nothing.
 */
public static String  _frm1_focuschanged(boolean focused) throws Exception{
if (focused) { 
formutils._setfullscreenexithint(_frm1,"");
formutils._setfullscreen(_frm1,true);
 };
return "";
}
/**
 * Back: a longer beep (100), then mycode._get_activematerial and mycode._startapp run before the
 * form closes, which lets ShowAndWait in _show return. _bachnumber is not saved, so bpr.dat keeps
 * its old value, though the static field keeps the edits until _show reloads it.
 */
public static String  _lblback_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception{
main._setbazer(100);
mycode._get_activematerial();
mycode._startapp();
_frm1.Close();
return "";
}
/**
 * Confirm: logs the new value, stores it, refreshes the main UI, beeps and closes, in that order.
 */
public static String  _lblselect_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception{
try {
mycode._newlog("Update bachnumber from lcd :"+_bachnumber);
// Saved exactly as typed, including an empty string if every character was deleted.
mycode._setsetting("bpr.dat","bachnumber",_bachnumber);
main._updateui();
main._setbazer(100);
_frm1.Close();
 } 
       catch (Exception e) {
			// A failure in any step above skips the steps after it, so the form stays open. The
			// exception is kept on ba and only a fixed Error... line is logged, without the
			// exception's message.
			ba.setLastException(e);
Common.LogImpl("24849672","Error...",0);
 };
return "";
}
/**
 * Reset: only the positive Yes answer in the confirmation dialog writes 1 to the setting, followed
 * by a long 1000 beep. _bachnumber and _lblbach are left unchanged and the form stays open, so
 * pressing select afterwards would overwrite the 1 with the edited text.
 */
public static String  _lblzerobachno_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception{
if (JFX.Msgbox2(_frm1,"Are you sure?","reset No","Yes","","No",JFX.MSGBOX_CONFIRMATION)==JFX.DialogResponse.POSITIVE) { 
// BA.NumberToString(1) yields the text 1, so the setting is stored as a string like any other
// edit.
mycode._setsetting("bpr.dat","bachnumber",BA.NumberToString(1));
main._setbazer(1000);
};
return "";
}
/**
 * Creates fresh form, field and button objects and clears _bachnumber. It must run before _show,
 * whose first call uses _frm1, and calling it again replaces the current objects.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_frm1 = new anywheresoftware.b4j.objects.Form();
_bachnumber = "";
_lblbach = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btnrmove = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn0 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btndot = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn7 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn8 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn9 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn6 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn5 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn4 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn1 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn2 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn3 = new anywheresoftware.b4j.objects.ButtonWrapper();
_btnx = new anywheresoftware.b4j.objects.ButtonWrapper();
_btny = new anywheresoftware.b4j.objects.ButtonWrapper();
_btnh = new anywheresoftware.b4j.objects.ButtonWrapper();
_btng = new anywheresoftware.b4j.objects.ButtonWrapper();
_btnd = new anywheresoftware.b4j.objects.ButtonWrapper();
_btne = new anywheresoftware.b4j.objects.ButtonWrapper();
_btnf = new anywheresoftware.b4j.objects.ButtonWrapper();
_btnc = new anywheresoftware.b4j.objects.ButtonWrapper();
_btnb = new anywheresoftware.b4j.objects.ButtonWrapper();
_btna = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonl = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonk = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonj = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonm = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonn = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttono = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonr = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonq = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonp = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttons = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttont = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonu = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonclear2 = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonz = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonv = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonw = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonstar = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
/**
 * Builds and shows the form, then blocks until a handler closes it.
 */
public static String  _show() throws Exception{
// The event prefix FRM1 is what routes the form's focus events to _frm1_focuschanged.
_frm1.Initialize(ba,"FRM1",480.0,320.0);
_frm1.getRootPane().LoadLayout(ba,"L_Bach");
Common.LogImpl("24718596","BachNumber...",0);
// Loads the stored value, falling back to - when bachnumber is absent. A first run therefore shows
// a single dash, and the keys extend it, e.g. to -5.
_bachnumber = mycode._getsetting("bpr.dat","bachnumber","-");
Common.LogImpl("24718598",_bachnumber,0);
_lblbach.setText(_bachnumber);
// ShowAndWait blocks, so this method returns only after back or select closes the form; of those
// two, only select saves the value.
_frm1.ShowAndWait();
return "";
}
}
