/*
 * Prints one label for a single row of the report table. `_print` reads the row into the shared
 * `_rep` record and builds the label form from layout "L_EPrint". It then fills the labels and two
 * Code 128 barcode images and hands the `_pnlbk` pane to `_send2printer`, which sends it to the
 * default printer. `_getboxnumber` counts the rows that share the row's batch number and, as a
 * side effect, stores their net-weight sum in `_main._sumnetweight` before `_main._updateui` runs.
 * `_process_globals` must have run first so that the view wrappers, `_barcode` and `_rep` exist.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class externalprinter 
{
    /**
     * Single shared instance; every member of this module is static, so all callers share one
     * label form and one `_rep` record.
     */
    public static externalprinter mostCurrent = new externalprinter();
	public static BA ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.externalprinter", null);
	static {
		// Registers this class's subs so they can be found by name; in shell mode the SHELL and
		// CREATE events are also raised here.
		ba.loadHtSubs(externalprinter.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.externalprinter", ba);
		}
        
	}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4j.objects.Form _frm1 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lblmaterialname = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pnlbk = null;
public static bpr.rmac.ir.barcodegenerator _barcode = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lblcode = null;
public static bpr.rmac.ir.b4ximageview _imgbarcode = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_id = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_batch = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_boxweight = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_netweight = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_date = null;
public static bpr.rmac.ir.mycode._report_ _rep = null;
public static bpr.rmac.ir.b4ximageview _weightbarcode = null;
public static b4j.example.paper_static _paper_static = null;
public static b4j.example.pageorientation_static _pageorientation_static = null;
public static b4j.example.printer_static _printer_static = null;
public static b4j.example.printerjob_static _printerjob_static = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static bpr.rmac.ir.main _main = null;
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
public static bpr.rmac.ir.act_setdate _act_setdate = null;
public static bpr.rmac.ir.act_setprinter _act_setprinter = null;
public static bpr.rmac.ir.dbutils _dbutils = null;
public static bpr.rmac.ir.formutils _formutils = null;
public static bpr.rmac.ir.showmenu _showmenu = null;
public static bpr.rmac.ir.xuiviewsutils _xuiviewsutils = null;
public static Class<?> getObject() {
return externalprinter.class;
}
/**
 * Returns how many report rows have the batch number `_s`. For example, three rows with net
 * weights 10, 12.5 and 7 give 3, and `_sumnetweight` becomes 29.5. With no matching rows the
 * result is 0 and `_sumnetweight` keeps its old value. Because LIKE is used, `%` or `_` inside
 * `_s` act as wildcards; if several groups then match, the loop keeps the last group's values.
 */
public static int  _getboxnumber(String _s) throws Exception{
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _r = null;
int _cnt = 0;
_r = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_cnt = (int) (0);
// box count and net weight sum of the batch
_r = _main._sql1.ExecQuery2("select count(*) as cnt,sum(netweight) as netsum  from report where batchnumber like ?  group by batchnumber",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_s)}));
while (_r.NextRow()) {
_cnt = _r.GetInt("cnt");
_main._sumnetweight = _r.GetDouble("netsum");
 }
;
_r.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("21966088","GetBoxNumber="+BA.NumberToString(_cnt),0);
return _cnt;
}
/**
 * Reads the row with id `_recordno`, fills the label and prints it. If no row matches, `_rep`
 * still holds the previously printed record.
 */
public static String  _print(int _recordno) throws Exception{
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _r = null;
_r = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
try { 
_r = _main._sql1.ExecQuery("SELECT * FROM report WHERE id="+BA.NumberToString(_recordno));
while (_r.NextRow()) {
_rep.id /*int*/  = _r.GetInt("id");
_rep.materialcode /*String*/  = _r.GetString("materialcode");
_rep.materialName /*String*/  = _r.GetString("materialName");
// Weights are read as strings and parsed, so a null or non-numeric column throws here and ends in
// the catch block below.
_rep.EmptyWeight /*double*/  = (double)(Double.parseDouble(_r.GetString("EmptyWeight")));
_rep.FullWeight /*double*/  = (double)(Double.parseDouble(_r.GetString("FullWeight")));
_rep.NetWeight /*double*/  = (double)(Double.parseDouble(_r.GetString("NetWeight")));
_rep.DT /*String*/  = _r.GetString("DT");
_rep.BatchNumber /*String*/  = _r.GetString("BatchNumber");
 }
;
_r.Close();
// These formats are set globally for the whole process, not just for this label.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_barcode._initialize(ba);
// The form is built fresh on every call at 480 by 990 and then filled from the layout file.
_frm1.Initialize(ba,"FRM1",(double)(480),(double)(990));
_frm1.getRootPane().LoadLayout(ba,"L_EPrint");
anywheresoftware.b4a.keywords.Common.LogImpl("21835031","Print External...",0);
_lblmaterialname.setText(_rep.materialName /*String*/ );
// Keeps the first 10 characters, the "yyyy-MM-dd" part of DT. A DT shorter than 10 characters
// throws and is handled by the catch block.
_lbl_date.setText(_rep.DT /*String*/ .substring((int) (0),(int) (10)));
_lblcode.setText(_rep.materialcode /*String*/ );
_imgbarcode._setbitmap(_barcode._code128(_lblcode.getText()));
_lbl_batch.setText(_rep.BatchNumber /*String*/ );
// The box number is the count of rows in this batch. This call also refreshes
// `_main._sumnetweight` before `_main._updateui` runs below.
_lbl_id.setText(BA.NumberToString(_getboxnumber(_rep.BatchNumber /*String*/ )));
_lbl_boxweight.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(_rep.EmptyWeight /*double*/ ,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+" Kg");
_lbl_netweight.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(_rep.NetWeight /*double*/ ,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+" Kg");
// The weight barcode encodes the same formatted number without the " Kg" suffix.
_weightbarcode._setbitmap(_barcode._code128(anywheresoftware.b4a.keywords.Common.NumberFormat2(_rep.NetWeight /*double*/ ,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
_send2printer();
_main._updateui();
 } 
       catch (Exception e44) {
			ba.setLastException(e44);
anywheresoftware.b4a.keywords.Common.LogImpl("21835047",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
_frm1.Close();
 };
return "";
}
/**
 * Creates the shared wrappers and the `_rep` record; `_print` depends on these being non-null.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_frm1 = new anywheresoftware.b4j.objects.Form();
_lblmaterialname = new anywheresoftware.b4j.objects.LabelWrapper();
_pnlbk = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_barcode = new bpr.rmac.ir.barcodegenerator();
_lblcode = new anywheresoftware.b4j.objects.LabelWrapper();
_imgbarcode = new bpr.rmac.ir.b4ximageview();
_lbl_id = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_batch = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_boxweight = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_netweight = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_date = new anywheresoftware.b4j.objects.LabelWrapper();
_rep = new bpr.rmac.ir.mycode._report_();
_weightbarcode = new bpr.rmac.ir.b4ximageview();
return "";
}
/**
 * Prints only the `_pnlbk` node on A4 portrait with all margins set to 0. If no default printer is
 * initialized, it only logs and nothing is printed.
 */
public static String  _send2printer() throws Exception{
b4j.example.printer _pt = null;
b4j.example.printerjob _pj = null;
b4j.example.pagelayout _pl = null;
_pt = _printer_static._getdefaultprinter();
if (_pt!= null && _pt.IsInitialized()) { 
_pj = _printerjob_static._createprinterjob2(_pt);
_pl = _pt._createpagelayout(_paper_static._a4,_pageorientation_static._portrait,(double)(0),(double)(0),(double)(0),(double)(0));
_pj._getjobsettings()._setpagelayout(_pl);
_pj._printpage((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_pnlbk.getObject()))));
_pj._endjob();
anywheresoftware.b4a.keywords.Common.LogImpl("21900554","Print Done",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("21900556","Printer not found",0);
 };
return "";
}
}
