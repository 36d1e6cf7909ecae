/*
 * Provides shared helpers for an app that keeps settings and a log under the RMAC data folder and
 * stores report rows with empty, full and net weight in the SQL database held by main. _startapp
 * is the start-up sequence. It sets the date and time formats and copies db.db from assets when it
 * is absent. It then loads the active material into _activemterial and the active operator name
 * into bpr.dat, and finally drives main._setbazer. _savereporte inserts a report row with only the
 * empty weight, and _savereportf later completes a row by id with full and net weight.
 * _activemterial and _report1 are static state shared by these methods, and _process_globals must
 * create them before any of these methods runs.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

public class mycode {
	public static mycode mostCurrent = new mycode();
	public static BA ba;
	
    static {
            // ba is created once, when the class loads; loadHtSubs registers this class's methods
            // with the runtime so they can be reached by name.
            ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.mycode", null);
             
        ba.loadHtSubs(mycode.class);
        // The SHELL and CREATE events are raised only when the runtime class name ends in ShellBA;
        // CREATE passes this module's name and ba.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			
            ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.mycode", ba);
		}
    }

    public static Class<?> getObject() {
		return mycode.class;
	}

/**
 * A new instance holds null strings until Initialize runs; toString renders every field through
 * BA.TypeToString.
 */
public static class _setting_ {
public boolean IsInitialized;
public String PortrName;
public String Coname;
public String Comment;
public String PaperWith;
public String PaperHeight;
public String PrinterName;
public String weight;
public String BoudRate;
public void Initialize() {
IsInitialized = true;
PortrName = "";
Coname = "";
Comment = "";
PaperWith = "";
PaperHeight = "";
PrinterName = "";
weight = "";
BoudRate = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Filled from the materials table by _get_activematerial; its id is what _savereporte copies into
 * the report's idm.
 */
public static class _material_ {
public boolean IsInitialized;
public String name;
public String code;
public int active;
public int id;
public void Initialize() {
IsInitialized = true;
name = "";
code = "";
active = 0;
id = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Mirrors a row of the report table; idm holds the material id, and _savereportf computes the net
 * weight as full minus empty when it updates the row.
 */
public static class _report_ {
public boolean IsInitialized;
public String materialName;
public String materialcode;
public String operaor;
public String shift;
public String DT;
public String BatchNumber;
public int active;
public int id;
public int idm;
public double EmptyWeight;
public double FullWeight;
public double NetWeight;
public void Initialize() {
IsInitialized = true;
materialName = "";
materialcode = "";
operaor = "";
shift = "";
DT = "";
BatchNumber = "";
active = 0;
id = 0;
idm = 0;
EmptyWeight = 0;
FullWeight = 0;
NetWeight = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

public static anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared across calls: _get_activematerial writes it and _savereporte reads it; it stays null
 * until _process_globals runs.
 */
public static mycode._material_ _activemterial = null;
public static mycode._report_ _report1 = null;
public static paper_static _paper_static = null;
public static pageorientation_static _pageorientation_static = null;
public static printer_static _printer_static = null;
public static printerjob_static _printerjob_static = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
public static bpr.rmac.ir.main _main = null;
public static bpr.rmac.ir.externalprinter _externalprinter = null;
public static bpr.rmac.ir.act_setting _act_setting = null;
public static bpr.rmac.ir.act_bachnumber _act_bachnumber = null;
public static bpr.rmac.ir.act_calibrationmodee _act_calibrationmodee = null;
public static bpr.rmac.ir.act_calibrationmodef _act_calibrationmodef = null;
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
/**
 * Each pass takes the character at index i of _p and replaces every occurrence in _txt with the
 * decimal text of i, so the character at index 3 becomes "3". ASCII digits and every other
 * character pass through unchanged; _txt must not be null.
 */
public static String  _fa2en(String _txt) throws Exception{
String _p = "";
int _i = 0;
// Persian digits, replaced one by one with their ASCII counterparts
_p = "۰۱۲۳۴۵۶۷۸۹";
{
final int step = 1;
final int limit = (int) (9);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_txt = _txt.replace(_p.substring(_i,(int) (_i+1)),BA.NumberToString(_i));
 }
};
return _txt;
}
/**
 * Every row with active=1 overwrites the three fields in turn, so with several active rows the
 * last one returned wins. With no active row, _activemterial keeps its earlier values; it must
 * already exist. The method always returns an empty string.
 */
public static String  _get_activematerial() throws Exception{
SQL.ResultSetWrapper _sr = null;
_sr = new SQL.ResultSetWrapper();
_sr = _main._sql1.ExecQuery("SELECT * FROM materials WHERE active=1");
while (_sr.NextRow()) {
_activemterial.id = _sr.GetInt("id");
_activemterial.code = _sr.GetString("code");
_activemterial.name = _sr.GetString("name");
 }
;
_sr.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("22555913","ActiveMterial="+BA.NumberToString(_activemterial.id)+" > "+(_activemterial.name),0);
return "";
}
/**
 * For each active row, the opratorname column is stored under the key opratorname in bpr.dat and
 * main's UI is refreshed, so with several rows the last one is left in the file. Any exception,
 * including a failed query, is logged and not rethrown.
 */
public static String  _getactiveoprator() throws Exception{
SQL.ResultSetWrapper _sr = null;
anywheresoftware.b4a.keywords.Common.LogImpl("22621441","GetActiveOprator...",0);
try {
_sr = new SQL.ResultSetWrapper();
_sr = _main._sql1.ExecQuery("SELECT * FROM oprators WHERE Active=1");
while (_sr.NextRow()) {
// Logs the values of the columns at indexes 1 and 2, read by position rather than by name.
anywheresoftware.b4a.keywords.Common.LogImpl("22621446",_sr.GetString2((int) (1))+"-"+_sr.GetString2((int) (2)),0);
_setsetting("bpr.dat","opratorname",_sr.GetString("opratorname"));
_main._updateui();
 }
;
_sr.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22621451","GetActiveOprator error"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Reads the whole map file from the RMAC data folder on every call. The default is returned both
 * when the file is missing and when the key is absent, so _getsetting("bpr.dat","shift","A") gives
 * "A" before any shift has been saved.
 */
public static String  _getsetting(String _filename,String _key,String _default) throws Exception{
Map _data = null;
_data = new Map();
_data.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),_filename)) { 
_data = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),_filename);
if (_data.ContainsKey((Object)(_key))) { 
return BA.ObjectToString(_data.Get((Object)(_key)));
 }else {
return _default;
 }
 }else {
return _default;
 }
}
/**
 * Returns the parsed number, or 0 for the literal text "null", for unparsable text and for a null
 * argument; the exception is caught and recorded as the last exception. For example, "12.5" gives
 * 12.5 and "abc" gives 0.
 */
public static double  _isint(String _mystr) throws Exception{
try {
if ((_mystr).equals("null")) { 
return 0;
 };
return (double)(0+Double.parseDouble(_mystr));
 } 
       catch (Exception e) {
			ba.setLastException(e);
return 0;
 }
}
/**
 * Only the exact text "null" becomes empty; any other string, including "NULL", is returned
 * unchanged.
 */
public static String  _isnull(String _str) throws Exception{
if ((_str).equals("null")) { 
return "";
 };
return _str;
}
/**
 * Each call appends one line of the form date-time -> text plus CRLF to logs.txt, opening and
 * closing the file every time. Date and time follow whatever DateTime formats are current;
 * _startapp and _savereporte set them to yyyy-MM-dd and HH:mm:ss.
 */
public static String  _newlog(String _str) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
File.OutputStreamWrapper _mlog = null;
byte[] _bytes = null;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).Append("-").Append(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).Append(" -> ").Append(_str).Append(anywheresoftware.b4a.keywords.Common.CRLF);
anywheresoftware.b4a.keywords.Common.LogImpl("22293762",_sb.ToString(),0);
_mlog = new File.OutputStreamWrapper();
_mlog = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),"logs.txt",anywheresoftware.b4a.keywords.Common.True);
// UTF-8 encoding keeps non-ASCII text intact, and the length written is the byte count, not the
// character count.
_bytes = _sb.ToString().getBytes("UTF8");
_mlog.WriteBytes(_bytes,(int) (0),_bytes.length);
_mlog.Close();
return "";
}
/**
 * Creates the two shared records that _get_activematerial, _savereporte and _savereportf write
 * into.
 */
public static String  _process_globals() throws Exception{
_activemterial = new mycode._material_();
_report1 = new mycode._report_();
return "";
}
/**
 * The file is rewritten only when the key exists, so removing a missing key, or removing from a
 * missing file, leaves the disk untouched.
 */
public static String  _removesetting(String _filename,String _key) throws Exception{
Map _data = null;
_data = new Map();
_data.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),_filename)) { 
_data = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),_filename);
if ((_data.ContainsKey((Object)(_key)))) { 
_data.Remove((Object)(_key));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),_filename,_data);
 };
 };
return "";
}
/**
 * Runs the body at once; because it never suspends, the row is inserted before this returns, and
 * the wrapper lets callers wait for its True result.
 */
public static Common.ResumableSubWrapper _savereporte(String _emptyweight) throws Exception{
ResumableSub_SaveReportE rsub = new ResumableSub_SaveReportE(null,_emptyweight);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveReportE extends BA.ResumableSub {
public ResumableSub_SaveReportE(bpr.rmac.ir.mycode parent,String _emptyweight) {
this.parent = parent;
this._emptyweight = _emptyweight;
}
bpr.rmac.ir.mycode parent;
String _emptyweight;
String _q = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("22686977","SetReport........................",0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// Date and time come from two separate getNow calls and are joined with a space into the
// yyyy-MM-dd HH:mm:ss shape set just above.
parent._report1.DT = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The shift falls back to "A" and the operator to "notfound" when bpr.dat lacks the key or does
// not exist.
parent._report1.shift = _getsetting("bpr.dat","shift","A");
parent._report1.operaor = _getsetting("bpr.dat","opratorname","notfound");
parent._report1.materialcode = parent._activemterial.code;
parent._report1.materialName = parent._activemterial.name;
parent._report1.idm = parent._activemterial.id;
// A new row starts with zero full and net weight; _savereportf fills both later by row id.
parent._report1.FullWeight = (double) (0);
parent._report1.NetWeight = (double) (0);
// idm, FullWeight and NetWeight are written into the SQL text as numbers, while the other six
// values are bound in order to the placeholders; the list in the next call must keep the same
// order as the column list.
_q = "INSERT INTO report (DT,materialName,materialcode,idm,EmptyWeight,FullWeight,NetWeight,shift,operaor) VALUES (?,?,?,"+BA.NumberToString(parent._report1.idm)+",?,"+BA.NumberToString(parent._report1.FullWeight)+","+BA.NumberToString(parent._report1.NetWeight)+",?,?)";
anywheresoftware.b4a.keywords.Common.LogImpl("22686994",_q,0);
// _emptyweight is bound as the string it arrived as.
parent._main._sql1.ExecNonQuery2(_q,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {parent._report1.DT,parent._report1.materialName,parent._report1.materialcode,_emptyweight,parent._report1.shift,parent._report1.operaor}));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
            }
        }
    }
}
/**
 * Like _savereportf's sibling, this completes synchronously; _id selects the report row to update.
 */
public static Common.ResumableSubWrapper _savereportf(double _emptyweight,double _fullweight,String _id) throws Exception{
ResumableSub_SaveReportF rsub = new ResumableSub_SaveReportF(null,_emptyweight,_fullweight,_id);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveReportF extends BA.ResumableSub {
public ResumableSub_SaveReportF(bpr.rmac.ir.mycode parent,double _emptyweight,double _fullweight,String _id) {
this.parent = parent;
this._emptyweight = _emptyweight;
this._fullweight = _fullweight;
this._id = _id;
}
bpr.rmac.ir.mycode parent;
double _emptyweight;
double _fullweight;
String _id;
double _netweight = 0;
String _q = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// For example, full 12.5 and empty 2.25 give 10.25, which NumberFormat2 below writes as 10.250: at
// least one integer digit, exactly three decimals and no grouping.
_netweight = _fullweight-_emptyweight;
anywheresoftware.b4a.keywords.Common.LogImpl("22752514","SetReportfull........................",0);
// FullWeight is written in its default text form while netWeight uses the fixed three-decimal
// form; BatchNumber and id are bound to the two placeholders in that order.
_q = "update report set FullWeight="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fullweight))+",netWeight="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_netweight,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)))+",BatchNumber=? where id=? ";
anywheresoftware.b4a.keywords.Common.LogImpl("22752516",_q,0);
// The batch number is read from main's shared _batchnumber at the time of the call.
parent._main._sql1.ExecNonQuery2(_q,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._main._batchnumber)),_id}));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
            }
        }
    }
}
/**
 * Clears active on every material, pauses 100 ms, then sets active on the row with id _idm1 and
 * runs _startapp, which reloads _activemterial. The caller regains control at the pause. If no row
 * has that id, no material is left active.
 */
public static void  _set_materialsactiv(String _idm1) throws Exception{
ResumableSub_Set_MaterialsActiv rsub = new ResumableSub_Set_MaterialsActiv(null,_idm1);
rsub.resume(ba, null);
}
public static class ResumableSub_Set_MaterialsActiv extends BA.ResumableSub {
public ResumableSub_Set_MaterialsActiv(bpr.rmac.ir.mycode parent,String _idm1) {
this.parent = parent;
this._idm1 = _idm1;
}
bpr.rmac.ir.mycode parent;
String _idm1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._main._sql1.ExecNonQuery("UPDATE `materials` SET `active`=0");
// Resumes in state 1 after the pause
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
// Runs after the pause; _startapp re-reads the active material and the operator into shared state.
case 1:
this.state = -1;
parent._main._sql1.ExecNonQuery2("UPDATE `materials` SET `active`=1 WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_idm1}));
anywheresoftware.b4a.keywords.Common.LogImpl("22490372","Set_MaterialsActiv="+_idm1,0);
_startapp();
if (true) break;

            }
        }
    }
}
/**
 * Read-modify-write of the whole map: existing keys are kept, the key is added or overwritten, and
 * the file is created when missing.
 */
public static String  _setsetting(String _filename,String _key,String _value) throws Exception{
Map _data = null;
_data = new Map();
_data.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),_filename)) { 
_data = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),_filename);
 };
_data.Put((Object)(_key),(Object)(_value));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),_filename,_data);
return "";
}
/**
 * Control returns to the caller when the sequence reaches its wait on main._setbazer.
 */
public static void  _startapp() throws Exception{
ResumableSub_StartApp rsub = new ResumableSub_StartApp(null);
rsub.resume(ba, null);
}
/**
 * The body runs as a state machine. state selects the step to resume, and catchState names the
 * step an exception jumps to: 11 inside the try region, or 0 to rethrow. State -1 ends the
 * sequence.
 */
public static class ResumableSub_StartApp extends BA.ResumableSub {
public ResumableSub_StartApp(bpr.rmac.ir.mycode parent) {
this.parent = parent;
}
bpr.rmac.ir.mycode parent;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Enter the try block; errors continue at state 11
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) continue;
case 3:
this.state = 4;
this.catchState = 11;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
if (true) break;

case 4:
this.state = 9;
// db.db is copied from assets only when it is absent from the RMAC data folder, so an existing
// database is never overwritten; otherwise only the folder path is logged.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),"db.db")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("22818054","Copy db to appdir",0);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db.db",anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),"db.db");
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("22818057",anywheresoftware.b4a.keywords.Common.File.DirData("RMAC"),0);
 if (true) break;

case 9:
this.state = 12;
// Both helpers run synchronously against main._sql1, which must already be open, so shared state
// is loaded before the buzzer step.
_get_activematerial();
_getactiveoprator();
// Suspends until the resumable returned by main._setbazer(500) completes; resume then enters state
// 13 with its result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._main._setbazer((int) (500))));
this.state = 13;
return;
case 13:
this.state = 12;
// The cast requires _setbazer to complete with an int value.
_res = (Integer) result[0];
parent._main._setbazer((int) (100));
 if (true) break;

// Reached on any exception from states 3 through 13: the message is logged and the sequence ends
// normally instead of propagating.
case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("22818065",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            // Outside the try region catchState is 0, so the exception propagates to whoever
            // called resume.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
public static void  _complete(int _res) throws Exception{
}
}
