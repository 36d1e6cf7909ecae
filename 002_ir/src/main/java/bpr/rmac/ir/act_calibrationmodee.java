package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

import com.sun.javafx.scene.control.skin.FXVK;

import javafx.scene.control.Button;
import javafx.scene.control.TextField;

public class act_calibrationmodee {
	public static act_calibrationmodee mostCurrent;
	public static BA ba;
	public static Class<?> getObject() {
		return act_calibrationmodee.class;
	}
	public static Common __c;
	public static JFX _fx;
	public static Form _frm1;
	public static TextInputControlWrapper.TextFieldWrapper _txtpassword;
	public static PaneWrapper.ConcretePaneWrapper _panekeys;
	public static String _bachnumber;
	public static PaneWrapper.ConcretePaneWrapper _mainpane;
	public static TextInputControlWrapper.TextFieldWrapper _txtdivition;
	public static TextInputControlWrapper.TextFieldWrapper _txtpoint;
	public static TextInputControlWrapper.TextFieldWrapper _txtvazne;
	public static TextInputControlWrapper.TextFieldWrapper _txtfull;
	public static LabelWrapper _lblweight;
	public static boolean _isshow;
	public static TextInputControlWrapper.TextFieldWrapper _txtnozeroweight;
	public static ButtonWrapper _btngetdata;
	public static ButtonWrapper _btnsend;
	public static ButtonWrapper _btnreset;
	public static ButtonWrapper _btntare;
	public static LabelWrapper _lblmsg;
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
	public static act_calibrationmodef _act_calibrationmodef;
	public static act_rebooting _act_rebooting;
	public static act_selectshift _act_selectshift;
	public static act_selmaterial _act_selmaterial;
	public static act_seloperator _act_seloperator;
	public static act_selscallevel _act_selscallevel;
	public static act_setdate _act_setdate;
	public static act_setprinter _act_setprinter;
	public static dbutils _dbutils;
	public static formutils _formutils;
	public static showmenu _showmenu;
	public static xuiviewsutils _xuiviewsutils;
	public static String  _btngetdata_click() throws Exception{
		anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
		String _cmd = "";
		String _arg1 = "";
		String _arg2 = "";
		String _arg3 = "";
		String _arg4 = "";
		String _code = "";
		 //BA.debugLineNum = 447;BA.debugLine="Private Sub btnGetData_Click()";
		 //BA.debugLineNum = 448;BA.debugLine="Dim Up As UDPPacket";
		_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
		 //BA.debugLineNum = 449;BA.debugLine="Dim cmd As String=\"@GetE\"";
		_cmd = "@GetE";
		 //BA.debugLineNum = 450;BA.debugLine="Dim arg1 As String=\" \"";
		_arg1 = " ";
		 //BA.debugLineNum = 451;BA.debugLine="Dim arg2 As String=\" \"";
		_arg2 = " ";
		 //BA.debugLineNum = 452;BA.debugLine="Dim arg3 As String=\" \"";
		_arg3 = " ";
		 //BA.debugLineNum = 453;BA.debugLine="Dim arg4 As String=\" \"";
		_arg4 = " ";
		 //BA.debugLineNum = 454;BA.debugLine="Dim code As String=\" \"";
		_code = " ";
		 //BA.debugLineNum = 455;BA.debugLine="Up.Initialize(ser.ConvertArrayToBytes(Array As St";
		_up.Initialize(mostCurrent._main._ser._convertarraytobytes(new String[]{_cmd,_arg1,_arg2,_arg3,_arg4,_code}),mostCurrent._main._hostip,mostCurrent._main._hostport);
		 //BA.debugLineNum = 456;BA.debugLine="main.usocket.Send(Up)";
		mostCurrent._main._usocket.Send(_up);
		 //BA.debugLineNum = 457;BA.debugLine="main.setBazer(50)";
		mostCurrent._main._setbazer((int) (50));
		 //BA.debugLineNum = 458;BA.debugLine="btnSend.Visible=True";
		_btnsend.setVisible(__c.True);
		 //BA.debugLineNum = 459;BA.debugLine="End Sub";
		return "";
	}
	public static String  _btnkeypad_click() throws Exception{
		anywheresoftware.b4j.objects.Shell _js = null;
		 //BA.debugLineNum = 235;BA.debugLine="Sub btnKeyPad_Click";
		 //BA.debugLineNum = 236;BA.debugLine="Dim js As Shell";
		_js = new anywheresoftware.b4j.objects.Shell();
		 //BA.debugLineNum = 237;BA.debugLine="js.InitializeDoNotHandleQuotes(\"js\", \"cmd\", Array";
		_js.InitializeDoNotHandleQuotes("js","cmd",__c.ArrayToList(new Object[]{(Object)("/c"),(Object)("osk")}));
		 //BA.debugLineNum = 238;BA.debugLine="js.Run(-1)";
		_js.Run(ba,(long) (-1));
		 //BA.debugLineNum = 239;BA.debugLine="main.setBazer(1000)";
		mostCurrent._main._setbazer((int) (1000));
		 //BA.debugLineNum = 240;BA.debugLine="End Sub";
		return "";
	}
	public static String  _btnreset_click() throws Exception{
		anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
		String _cmd = "";
		String _divi = "";
		String _point = "";
		String _full = "";
		String _vazne = "";
		String _code = "";
		 //BA.debugLineNum = 489;BA.debugLine="Private Sub btnReset_Click()";
		 //BA.debugLineNum = 490;BA.debugLine="Dim Up As UDPPacket";
		_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
		 //BA.debugLineNum = 491;BA.debugLine="Dim cmd As String=\"@restartE\"";
		_cmd = "@restartE";
		 //BA.debugLineNum = 492;BA.debugLine="Dim divi As String=txtDivition.Text";
		_divi = _txtdivition.getText();
		 //BA.debugLineNum = 493;BA.debugLine="Dim point As String=txtPoint.Text";
		_point = _txtpoint.getText();
		 //BA.debugLineNum = 494;BA.debugLine="Dim full As String=txtFull.Text";
		_full = _txtfull.getText();
		 //BA.debugLineNum = 495;BA.debugLine="Dim vazne As String=txtVazne.Text";
		_vazne = _txtvazne.getText();
		 //BA.debugLineNum = 496;BA.debugLine="Dim code As String=\"hx001\"";
		_code = "hx001";
		 //BA.debugLineNum = 497;BA.debugLine="Up.Initialize(ser.ConvertArrayToBytes(Array As St";
		_up.Initialize(mostCurrent._main._ser._convertarraytobytes(new String[]{_cmd,_divi,_point,_full,_vazne,_code}),mostCurrent._main._hostip,mostCurrent._main._hostport);
		 //BA.debugLineNum = 498;BA.debugLine="main.usocket.Send(Up)";
		mostCurrent._main._usocket.Send(_up);
		 //BA.debugLineNum = 499;BA.debugLine="main.setBazer(50)";
		mostCurrent._main._setbazer((int) (50));
		 //BA.debugLineNum = 500;BA.debugLine="btnGetData.Visible=False";
		_btngetdata.setVisible(__c.False);
		 //BA.debugLineNum = 501;BA.debugLine="btnSend.Visible=False";
		_btnsend.setVisible(__c.False);
		 //BA.debugLineNum = 502;BA.debugLine="End Sub";
		return "";
	}
	public static String  _btnsend_click() throws Exception{
		anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
		String _cmd = "";
		String _divi = "";
		String _point = "";
		String _full = "";
		String _vazne = "";
		String _zero = "";
		 //BA.debugLineNum = 462;BA.debugLine="Private Sub btnSend_Click()";
		 //BA.debugLineNum = 463;BA.debugLine="Dim Up As UDPPacket";
		_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
		 //BA.debugLineNum = 464;BA.debugLine="Dim cmd As String=\"@SetE\"";
		_cmd = "@SetE";
		 //BA.debugLineNum = 465;BA.debugLine="Dim divi As String=txtDivition.Text";
		_divi = _txtdivition.getText();
		 //BA.debugLineNum = 466;BA.debugLine="Dim point As String=txtPoint.Text";
		_point = _txtpoint.getText();
		 //BA.debugLineNum = 467;BA.debugLine="Dim full As String=txtFull.Text";
		_full = _txtfull.getText();
		 //BA.debugLineNum = 468;BA.debugLine="Dim vazne As String=txtVazne.Text";
		_vazne = _txtvazne.getText();
		 //BA.debugLineNum = 469;BA.debugLine="Dim zero As String=txtNoZeroWeight.Text";
		_zero = _txtnozeroweight.getText();
		 //BA.debugLineNum = 470;BA.debugLine="Up.Initialize(ser.ConvertArrayToBytes(Array As St";
		_up.Initialize(mostCurrent._main._ser._convertarraytobytes(new String[]{_cmd,_divi,_point,_full,_vazne,_zero}),mostCurrent._main._hostip,mostCurrent._main._hostport);
		 //BA.debugLineNum = 471;BA.debugLine="main.usocket.Send(Up)";
		mostCurrent._main._usocket.Send(_up);
		 //BA.debugLineNum = 472;BA.debugLine="End Sub";
		return "";
	}
	public static void  _btntare_click() throws Exception{
ResumableSub_BtnTare_Click rsub = new ResumableSub_BtnTare_Click(null);
rsub.resume(ba, null);
}
public static class ResumableSub_BtnTare_Click extends BA.ResumableSub {
public ResumableSub_BtnTare_Click(act_calibrationmodee parent) {
this.parent = parent;
}
act_calibrationmodee parent;
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
String _cmd = "";
String _arg1 = "";
String _arg2 = "";
String _arg3 = "";
String _arg4 = "";
String _code = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
 //BA.debugLineNum = 473;BA.debugLine="Dim Up As UDPPacket";
 //BA.debugLineNum = 474;BA.debugLine="Dim cmd As String=\"@tareE\"";
_cmd = "@tareE";
 //BA.debugLineNum = 475;BA.debugLine="Dim arg1 As String=\" \"";
_arg1 = " ";
 //BA.debugLineNum = 476;BA.debugLine="Dim arg2 As String=\" \"";
_arg2 = " ";
 //BA.debugLineNum = 477;BA.debugLine="Dim arg3 As String=\" \"";
_arg3 = " ";
 //BA.debugLineNum = 478;BA.debugLine="Dim arg4 As String=\" \"";
_arg4 = " ";
 //BA.debugLineNum = 479;BA.debugLine="Dim code As String=\"hx001\"";
_code = "hx001";
 //BA.debugLineNum = 480;BA.debugLine="Up.Initialize(ser.ConvertArrayToBytes(Array As St";
_up.Initialize(parent.mostCurrent._main._ser._convertarraytobytes(new String[]{_cmd,_arg1,_arg2,_arg3,_arg4,_code}),parent.mostCurrent._main._hostip,parent.mostCurrent._main._hostport);
 //BA.debugLineNum = 481;BA.debugLine="main.usocket.Send(Up)";
parent.mostCurrent._main._usocket.Send(_up);
 //BA.debugLineNum = 482;BA.debugLine="main.setBazer(50)";
parent.mostCurrent._main._setbazer((int) (50));
 //BA.debugLineNum = 483;BA.debugLine="Sleep(1000)";
__c.Sleep(ba,this,1000);
this.state = 2;
return;
case 2:
//C
this.state = -1;
 //BA.debugLineNum = 484;BA.debugLine="btnGetData.Visible=True";
parent._btngetdata.setVisible(__c.True);
 if (true) break;

            }
        }
    }
}
public static String  _buttons_click() throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _btn = null;
 //BA.debugLineNum = 184;BA.debugLine="Private Sub Buttons_Click";
 //BA.debugLineNum = 185;BA.debugLine="Dim Btn As Button";
_btn = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 186;BA.debugLine="Btn=Sender";
_btn.setObject((Button)(__c.Sender(ba)));
 //BA.debugLineNum = 187;BA.debugLine="Log(Btn.Tag)";
__c.LogImpl("28650754",BA.ObjectToString(_btn.getTag()),0);
 //BA.debugLineNum = 188;BA.debugLine="Select Btn.Tag";
switch (BA.switchObjectToInt(_btn.getTag(),(Object)(">"),(Object)("<"))) {
case 0:
case 1:
 //BA.debugLineNum = 190;BA.debugLine="If bachnumber.Length>0 Then";
if (_bachnumber.length()>0) { 
 //BA.debugLineNum = 191;BA.debugLine="main.setBazer(50)";
mostCurrent._main._setbazer((int) (50));
 //BA.debugLineNum = 192;BA.debugLine="bachnumber=bachnumber.SubString2(0,bachnumber.L";
_bachnumber = _bachnumber.substring((int) (0),(int) (_bachnumber.length()-1));
 //BA.debugLineNum = 193;BA.debugLine="txtPassword.Text=bachnumber";
_txtpassword.setText(_bachnumber);
 };
 break;
default:
 //BA.debugLineNum = 197;BA.debugLine="bachnumber=bachnumber&Btn.Tag";
_bachnumber = _bachnumber+BA.ObjectToString(_btn.getTag());
 //BA.debugLineNum = 198;BA.debugLine="txtPassword.Text=bachnumber";
_txtpassword.setText(_bachnumber);
 break;
}
;
 //BA.debugLineNum = 200;BA.debugLine="main.setBazer(50)";
mostCurrent._main._setbazer((int) (50));
 //BA.debugLineNum = 201;BA.debugLine="End Sub";
return "";
}
public static String  _frm1_closed() throws Exception{
 //BA.debugLineNum = 226;BA.debugLine="Private Sub frm1_Closed";
 //BA.debugLineNum = 227;BA.debugLine="isShow=False";
_isshow = __c.False;
 //BA.debugLineNum = 228;BA.debugLine="End Sub";
return "";
}
public static String  _frm1_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLineNum = 567;BA.debugLine="Private Sub frm1_FocusChanged (HasFocus As Boolean";
 //BA.debugLineNum = 568;BA.debugLine="If HasFocus=True Then";
if (_hasfocus==__c.True) { 
 //BA.debugLineNum = 569;BA.debugLine="FormUtils.SetFullScreenExitHint(frm1, \"\")";
_formutils._setfullscreenexithint(mostCurrent._frm1,"");
 //BA.debugLineNum = 570;BA.debugLine="FormUtils.SetFullScreen(frm1, True)";
_formutils._setfullscreen(mostCurrent._frm1,__c.True);
 };
 //BA.debugLineNum = 572;BA.debugLine="End Sub";
return "";
}
public static String  _getdata(String _data) throws Exception{
int _p1 = 0;
int _p2 = 0;
String[] _l = null;
 //BA.debugLineNum = 86;BA.debugLine="Private Sub getData(data As String)";
 //BA.debugLineNum = 87;BA.debugLine="If data.IndexOf(\"+msgE\")>-1 Then";
if (_data.indexOf("+msgE")>-1) { 
 //BA.debugLineNum = 88;BA.debugLine="Dim P1 As Int=data.IndexOf(\"msgE\")";
_p1 = _data.indexOf("msgE");
 //BA.debugLineNum = 89;BA.debugLine="Dim P2 As Int=data.IndexOf(\"mg\")";
_p2 = _data.indexOf("mg");
 //BA.debugLineNum = 91;BA.debugLine="lblMsg.Text=data.SubString2(P1+4,P2)";
_lblmsg.setText(_data.substring((int) (_p1+4),_p2));
 };
 //BA.debugLineNum = 93;BA.debugLine="If data.IndexOf(\"+GetE\")>-1 Then";
if (_data.indexOf("+GetE")>-1) { 
 //BA.debugLineNum = 94;BA.debugLine="Dim l() As String=Regex.Split(\",\", data)";
_l = __c.Regex.Split(",",_data);
 //BA.debugLineNum = 95;BA.debugLine="If l.Length>5 Then";
if (_l.length>5) { 
 //BA.debugLineNum = 96;BA.debugLine="txtDivition.Text=l(2)";
_txtdivition.setText(_l[2]);
 //BA.debugLineNum = 97;BA.debugLine="txtPoint.Text=l(3)";
_txtpoint.setText(_l[3]);
 //BA.debugLineNum = 98;BA.debugLine="txtFull.Text=l(4)";
_txtfull.setText(_l[4]);
 //BA.debugLineNum = 99;BA.debugLine="txtVazne.Text=l(5)";
_txtvazne.setText(_l[5]);
 //BA.debugLineNum = 100;BA.debugLine="txtNoZeroWeight.Text=l(10)";
if (_l.length>10) _txtnozeroweight.setText(_l[10]);
 };
 };
 //BA.debugLineNum = 114;BA.debugLine="End Sub";
return "";
}
public static String  _js_processcompleted(boolean _success,int _exitcode,String _stdout,String _stderr) throws Exception{
 //BA.debugLineNum = 242;BA.debugLine="Sub js_ProcessCompleted (Success As Boolean, ExitC";
 //BA.debugLineNum = 243;BA.debugLine="Log(\"Success: \" &  Success & \",\" & CRLF & \"Out: \" &";
__c.LogImpl("28847361","Success: "+__c.SmartStringFormatter("",(Object)(_success))+","+__c.CRLF+"Out: "+__c.SmartStringFormatter("",_stdout)+__c.CRLF+"Error: "+__c.SmartStringFormatter("",_stderr)+"",0);
 //BA.debugLineNum = 245;BA.debugLine="End Sub";
return "";
}
public static String  _label1_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
 //BA.debugLineNum = 80;BA.debugLine="Private Sub Label1_MouseClicked (EventData As Mou";
 //BA.debugLineNum = 81;BA.debugLine="frm1.Close";
_frm1.Close();
 //BA.debugLineNum = 84;BA.debugLine="End Sub";
return "";
}
public static String  _label2_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
 //BA.debugLineNum = 67;BA.debugLine="Sub Label2_MouseClicked (EventData As MouseEvent)";
 //BA.debugLineNum = 68;BA.debugLine="Dim jo As JavaObject=Me";
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(getObject()));
 //BA.debugLineNum = 69;BA.debugLine="jo.RunMethod(\"show\", Array(txtDivition))";
_jo.RunMethod("show",new Object[]{(Object)(_txtdivition.getObject())});
 //BA.debugLineNum = 75;BA.debugLine="End Sub";
return "";
}
public static String  _lblback_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
 //BA.debugLineNum = 276;BA.debugLine="Private Sub lblBack_MouseClicked (EventData As Mou";
 //BA.debugLineNum = 277;BA.debugLine="frm1.Close";
_frm1.Close();
 //BA.debugLineNum = 278;BA.debugLine="End Sub";
return "";
}
public static void  _lblselect_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_lblSelect_MouseClicked rsub = new ResumableSub_lblSelect_MouseClicked(null,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_lblSelect_MouseClicked extends BA.ResumableSub {
public ResumableSub_lblSelect_MouseClicked(act_calibrationmodee parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
act_calibrationmodee parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;
int _i = 0;
int step6;
int limit6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 251;BA.debugLine="If txtPassword.Text=mycode.GetSetting(\"setting,dat\",\"CalibrationPassword\",\"123123**#\") Then";
if (true) break;

case 1:
//if
this.state = 10;
if (parent._txtpassword.getText().equals(parent.mostCurrent._mycode._getsetting("setting,dat","CalibrationPassword","123123**#"))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 10;
 //BA.debugLineNum = 253;BA.debugLine="main.setBazer(50)";
parent.mostCurrent._main._setbazer((int) (50));
 //BA.debugLineNum = 254;BA.debugLine="panekeys.Visible=False";
parent._panekeys.setVisible(__c.False);
 //BA.debugLineNum = 255;BA.debugLine="mainpane.Visible=True";
parent._mainpane.setVisible(__c.True);
 if (true) break;

case 5:
//C
this.state = 6;
 //BA.debugLineNum = 257;BA.debugLine="For i=1 To 5";
if (true) break;

case 6:
//for
this.state = 9;
step6 = 1;
limit6 = (int) (5);
_i = (int) (1) ;
this.state = 11;
if (true) break;

case 8:
//C
this.state = 12;
 //BA.debugLineNum = 259;BA.debugLine="main.setBazer(50)";
parent.mostCurrent._main._setbazer((int) (50));
 //BA.debugLineNum = 260;BA.debugLine="Sleep(100)";
__c.Sleep(ba,this,100);
this.state = 13;
return;
case 13:
//C
this.state = 12;
;
 if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 263;BA.debugLine="txtPassword.Text=\"\"";
parent._txtpassword.setText("");
 //BA.debugLineNum = 264;BA.debugLine="bachnumber=\"\"";
parent._bachnumber = "";
 if (true) break;

case 10:
//C
this.state = -1;
;
 //BA.debugLineNum = 266;BA.debugLine="End Sub";
if (true) break;

case 11:
//C
this.state = 9;
if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) this.state = 8;
if (true) break;

case 12:
//C
this.state = 11;
_i = ((int)(0 + _i + step6)) ;
if (true) break;
}
}
}
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 7;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 8;BA.debugLine="Public fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLineNum = 9;BA.debugLine="Public frm1 As Form";
_frm1 = new anywheresoftware.b4j.objects.Form();
 //BA.debugLineNum = 10;BA.debugLine="Private txtPassword As TextField";
_txtpassword = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 11;BA.debugLine="Private panekeys As Pane";
_panekeys = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private bachnumber As String=\"\"";
_bachnumber = "";
 //BA.debugLineNum = 14;BA.debugLine="Private mainpane As Pane";
_mainpane = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private txtDivition As TextField";
_txtdivition = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 16;BA.debugLine="Private txtPoint As TextField";
_txtpoint = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 17;BA.debugLine="Private txtVazne As TextField";
_txtvazne = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Private txtFull As TextField";
_txtfull = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 19;BA.debugLine="Private lblWeight As Label";
_lblweight = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = 21;BA.debugLine="Dim isShow As Boolean";
_isshow = false;
 //BA.debugLineNum = 22;BA.debugLine="Private txtNoZeroWeight As TextField";
_txtnozeroweight = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 23;BA.debugLine="Private btnGetData As Button";
_btngetdata = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 24;BA.debugLine="Private btnSend As Button";
_btnsend = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 25;BA.debugLine="Private btnReset As Button";
_btnreset = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 26;BA.debugLine="Private btnTare As Button";
_btntare = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 27;BA.debugLine="Private lblMsg As Label";
_lblmsg = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = 29;BA.debugLine="End Sub";
return "";
}
public static String  _show() throws Exception{
 //BA.debugLineNum = 31;BA.debugLine="Public Sub Show";
 //BA.debugLineNum = 32;BA.debugLine="frm1.Initialize(\"FRM1\", 480,320)";
_frm1.Initialize(ba,"FRM1",480.0,320.0);
 //BA.debugLineNum = 33;BA.debugLine="frm1.RootPane.LoadLayout(\"L_CalibrationMode\")";
_frm1.getRootPane().LoadLayout(ba,"L_CalibrationMode");
 //BA.debugLineNum = 34;BA.debugLine="panekeys.Visible=True";
_panekeys.setVisible(__c.True);
 //BA.debugLineNum = 35;BA.debugLine="mainpane.Visible=False";
_mainpane.setVisible(__c.False);
 //BA.debugLineNum = 36;BA.debugLine="isShow=True";
_isshow = __c.True;
 //BA.debugLineNum = 37;BA.debugLine="txtPassword.Text=\"\"";
_txtpassword.setText("");
 //BA.debugLineNum = 38;BA.debugLine="bachnumber=\"\"";
_bachnumber = "";
 //BA.debugLineNum = 39;BA.debugLine="frm1.ShowAndWait";
_frm1.ShowAndWait();
 //BA.debugLineNum = 43;BA.debugLine="End Sub";
return "";
}
public static void show(TextField tf){
	tf.getProperties().put("vkType",FXVK.Type.NUMERIC.ordinal());
    FXVK.init(tf);
    FXVK.attach(tf);

}

public static void hide(){
        FXVK.detach();
  }
static{
            ba= new FxBA("bpr.rmac.ir","bpr.rmac.ir.act_calibrationmodee",null);
            ba.loadHtSubs(act_calibrationmodee.class);
            if (ba.getClass().getName().endsWith("ShellBA")) {
               ba.raiseEvent2(null, true, "SHELL", false);
               ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_calibrationmodee", ba);
            }
            __c= null;
            _bachnumber = "";
            mostCurrent = new act_calibrationmodee();
    }
}
