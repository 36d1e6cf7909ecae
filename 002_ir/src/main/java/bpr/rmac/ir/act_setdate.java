/*
 * Lets the user set the system date and time with plus and minus labels. `_year` through `_minute`
 * hold the working value: `_show` seeds them from the current clock, and each click changes one
 * field with wraparound. After each change, `_setdate2lbl` clamps the day, redraws the label and
 * rebuilds `_date1` and `_time1`. `_btnselect_click` writes those two strings into `setdate.bat`
 * under DirData("RMAC"), then asynchronously runs `setdatelink.bat` from the app directory through
 * `cmd /c`. `_js_processcompleted` receives the process result.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.Shell;

public class act_setdate {
	public static act_setdate mostCurrent = new act_setdate();
	public static BA ba;
	static {
		// Runs once on first class use, so this single context serves every handler in the class;
		// the SHELL and CREATE events fire only under a ShellBA context.
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_setdate", null);
		ba.loadHtSubs(act_setdate.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.act_setdate", ba);
		}
		__c = null;
		_fx = null;
		_frm1 = null;
		_lblminplus = null;
		_lblhourplus = null;
		_lbldayplus = null;
		_lblmountplus = null;
		_lblyearplus = null;
		_lblyeardec = null;
		_lblmountdec = null;
		_lbldaydec = null;
		_lblhourdec = null;
		_lblmindec = null;
		_lblfulldate = null;
		_year = 0;
		_month = 0;
		_day = 0;
		_hour = 0;
		_minute = 0;
		_date1 = "";
		_time1 = "";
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
		_act_selscallevel = null;
		_act_setprinter = null;
		_dbutils = null;
		_formutils = null;
		_showmenu = null;
		_xuiviewsutils = null;
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static anywheresoftware.b4j.objects.JFX _fx = null;
	public static anywheresoftware.b4j.objects.Form _frm1 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblminplus = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblhourplus = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lbldayplus = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblmountplus = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblyearplus = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblyeardec = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblmountdec = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lbldaydec = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblhourdec = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblmindec = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblfulldate = null;
	/**
	 * Working calendar fields; `_month` must be between 1 and 12 whenever `_setdate2lbl` or the
	 * day-plus handler builds a `YearMonth` from it.
	 */
	public static int _year = 0;
	public static int _month = 0;
	public static int _day = 0;
	public static int _hour = 0;
	public static int _minute = 0;
	/**
	 * `_date1` is month-day-year and `_time1` is hour:minute; only `_setdate2lbl` fills them, and
	 * `_btnselect_click` only reads them.
	 */
	public static String _date1 = "";
	public static String _time1 = "";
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
	public static bpr.rmac.ir.act_selscallevel _act_selscallevel = null;
	public static bpr.rmac.ir.act_setprinter _act_setprinter = null;
	public static bpr.rmac.ir.dbutils _dbutils = null;
	public static bpr.rmac.ir.formutils _formutils = null;
	public static bpr.rmac.ir.showmenu _showmenu = null;
	public static bpr.rmac.ir.xuiviewsutils _xuiviewsutils = null;
public static Class<?> getObject() {
return act_setdate.class;
}
public static String  _btnselect_click() throws Exception{
String _datestr = "";
_main._setbazer(50);
// The label text, with slashes turned into dashes and passed through `_fa2en`, goes only to the
// logs and `_newlog`; the batch file is built from `_date1` and `_time1` instead.
_datestr = _lblfulldate.getText().replace("/","-");
_datestr = _mycode._fa2en(_datestr);
anywheresoftware.b4a.keywords.Common.LogImpl("212713989",_datestr,0);
_mycode._newlog("LCD Manuel Set Date to "+_datestr);
anywheresoftware.b4a.keywords.Common.LogImpl("212713991",_datestr,0);
// The date and time commands go into setdate.bat, which is then run through setdatelink.bat via cmd.
String _batchtext = "date "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_date1))+"\n"+"\ttime "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_time1))+"\n"+"\t";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opening with append set to False overwrites any `setdate.bat` left by an earlier press.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),"setdate.bat",anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_batchtext.getBytes("UTF8"),(int) (0),_batchtext.length());
_out.Close();
// Logs whether the file exists after the write, as a check before the shell is launched.
anywheresoftware.b4a.keywords.Common.LogImpl("212714000",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),"setdate.bat")),0);
Shell _pw = new Shell();
// The event prefix "js" routes the completion to `_js_processcompleted`. `cmd /c` runs the
// app-directory batch, and the working directory is where `setdate.bat` was just written.
_pw.InitializeDoNotHandleQuotes("js","cmd", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"/c",anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"setdatelink.bat")}));
_pw.setWorkingDirectory(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"));
anywheresoftware.b4a.keywords.Common.LogImpl("212714005",_date1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("212714006",_time1,0);
// A timeout of -1 means no time limit; `Run` returns at once, and the outcome arrives later in
// `_js_processcompleted`.
_pw.Run(ba,(long) (-1));
return "";
}
public static String  _frm1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_formutils._setfullscreenexithint(_frm1,"");
_formutils._setfullscreen(_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Output and error text are logged whether or not the process succeeded; `_setbazer(1500)` is
 * called only on success, instead of the 50 used for button presses.
 */
public static String  _js_processcompleted(boolean _success,int _exitcode,String _stdout,String _stderr) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("212779521",BA.ObjectToString(_success),0);
anywheresoftware.b4a.keywords.Common.LogImpl("212779522",_stdout,0);
anywheresoftware.b4a.keywords.Common.LogImpl("212779523",_stderr,0);
if ((_success==anywheresoftware.b4a.keywords.Common.True)) { 
_main._setbazer((int) (1500));
 };
return "";
}
public static String  _lblback_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
_main._setbazer(50);
_frm1.Close();
return "";
}
public static String  _lbldaydec_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
// Wrapping below 1 always goes to 31, whatever the month; `_setdate2lbl` then clamps it. For
// example, in February 2023 day 1 minus gives 31, which is clamped to 28.
if (_day>1) { 
_day = (int) (_day-1);
 }else {
_day = (int) (31);
 };
_setdate2lbl();
return "";
}
public static String  _lbldayplus_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
// The upper bound is the real month length. For example, in April day 30 plus gives 1, and in
// February 2024 day 29 plus gives 1.
if (_day<java.time.YearMonth.of(_year,_month).lengthOfMonth()) { 
_day = (int) (_day+1);
 }else {
_day = (int) (1);
 };
_setdate2lbl();
return "";
}
public static String  _lblhourdec_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
// Hours wrap within 0 to 23, so 0 minus gives 23.
if (_hour>0) { 
_hour = (int) (_hour-1);
 }else {
_hour = (int) (23);
 };
_setdate2lbl();
return "";
}
public static String  _lblhourplus_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
if (_hour<23) { 
_hour = (int) (_hour+1);
 }else {
_hour = (int) (0);
 };
_setdate2lbl();
return "";
}
public static String  _lblmindec_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
// Minutes wrap within 0 to 59 without carrying into the hour, so 59 plus gives 0 and the hour
// stays the same.
if (_minute>0) { 
_minute = (int) (_minute-1);
 }else {
_minute = (int) (59);
 };
_setdate2lbl();
return "";
}
public static String  _lblminplus_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
if (_minute<59) { 
_minute = (int) (_minute+1);
 }else {
_minute = (int) (0);
 };
_setdate2lbl();
return "";
}
public static String  _lblmountdec_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
// Changing the month can leave the day past the new month's end. For example, 31 March minus one
// month gives February with day 31, which `_setdate2lbl` clamps to 28 or 29.
if (_month>1) { 
_month = (int) (_month-1);
 }else {
_month = (int) (12);
 };
_setdate2lbl();
return "";
}
public static String  _lblmountplus_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
if (_month<12) { 
_month = (int) (_month+1);
 }else {
_month = (int) (1);
 };
_setdate2lbl();
return "";
}
public static String  _lblyeardec_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
// The year has no bounds here. A year change can shorten February, so 2024/02/29 plus one year is
// clamped to 2025/02/28.
_year = (int) (_year-1);
_setdate2lbl();
return "";
}
public static String  _lblyearplus_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
_year = (int) (_year+1);
_setdate2lbl();
return "";
}
/**
 * Only logs the click; nothing else is changed.
 */
public static String  _mainform_mouseclicked(NodeWrapper.MouseEventWrapper _e) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("212648449","MainForm_MouseClicked",0);
return "";
}
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_frm1 = new anywheresoftware.b4j.objects.Form();
_lblminplus = new anywheresoftware.b4j.objects.LabelWrapper();
_lblhourplus = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldayplus = new anywheresoftware.b4j.objects.LabelWrapper();
_lblmountplus = new anywheresoftware.b4j.objects.LabelWrapper();
_lblyearplus = new anywheresoftware.b4j.objects.LabelWrapper();
_lblyeardec = new anywheresoftware.b4j.objects.LabelWrapper();
_lblmountdec = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldaydec = new anywheresoftware.b4j.objects.LabelWrapper();
_lblhourdec = new anywheresoftware.b4j.objects.LabelWrapper();
_lblmindec = new anywheresoftware.b4j.objects.LabelWrapper();
_lblfulldate = new anywheresoftware.b4j.objects.LabelWrapper();
// These zeros are not valid for `_setdate2lbl`, because `YearMonth.of` with month 0 throws.
// `_show` must reseed the fields before any redraw.
_year = 0;
_month = 0;
_day = 0;
_hour = 0;
_minute = 0;
_date1 = "";
_time1 = "";
return "";
}
public static String  _setdate2lbl() throws Exception{
_main._setbazer(50);
// Clamping here covers every handler, including month and year changes that shrink the month under
// the current day.
_day = Math.min(_day,java.time.YearMonth.of(_year,_month).lengthOfMonth());
// `NumberFormat` with a minimum of 2 integer digits and 0 fractions zero-pads each part. For
// example, year 2024, month 3, day 5, hour 9 and minute 7 show as 2024/03/05 09:07.
_lblfulldate.setText(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_year))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_month,(int) (2),(int) (0))))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_day,(int) (2),(int) (0))))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_hour,(int) (2),(int) (0))))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_minute,(int) (2),(int) (0))))+"");
// The same values give "03-05-2024" here, with month first and the year unpadded, and "09:07" for
// `_time1`.
_date1 = ""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_month,(int) (2),(int) (0))))+"-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_day,(int) (2),(int) (0))))+"-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_year))+"";
_time1 = ""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_hour,(int) (2),(int) (0))))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_minute,(int) (2),(int) (0))))+"";
return "";
}
public static String  _show() throws Exception{
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"L_SetDate");
anywheresoftware.b4a.keywords.Common.LogImpl("212451844","Set Date...",0);
// Each field reads the clock separately and is taken as the starting point for the user's edits.
_year = DateTime.GetYear(DateTime.getNow());
_month = DateTime.GetMonth(DateTime.getNow());
_day = DateTime.GetDayOfMonth(DateTime.getNow());
_hour = DateTime.GetHour(DateTime.getNow());
_minute = DateTime.GetMinute(DateTime.getNow());
// Must run before `ShowAndWait`. Otherwise the label stays empty and `_date1` and `_time1` keep
// the empty strings set in `_process_globals`.
_setdate2lbl();
_frm1.ShowAndWait();
return "";
}
}
