/*
 * Returns the report table as an HTML page. _handle asks dbutils to render the rows of a query
 * that selects all columns of report, newest DT first, through the SQL object held by main. It
 * then writes that string unchanged as the response body. Setup follows the same order as other
 * classes: _initialize, then innerInitialize, then _class_globals, with the reflected sub table
 * kept in the static htSubs and shared by all instances.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class report extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Setup runs only while ba is null, but the globals sub runs on every call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.report", this);
            // The first instance fills the static table by reflection, and each later one reuses
            // it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // In shell mode the globals sub is invoked by reflection, otherwise through the event system
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", report.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public b4j.example.paper_static _paper_static = null;
public b4j.example.pageorientation_static _pageorientation_static = null;
public b4j.example.printer_static _printer_static = null;
public b4j.example.printerjob_static _printerjob_static = null;
public b4j.example.dateutils _dateutils = null;
public b4j.example.cssutils _cssutils = null;
public bpr.rmac.ir.main _main = null;
public bpr.rmac.ir.externalprinter _externalprinter = null;
public bpr.rmac.ir.mycode _mycode = null;
public bpr.rmac.ir.act_setting _act_setting = null;
public bpr.rmac.ir.act_bachnumber _act_bachnumber = null;
public bpr.rmac.ir.act_calibrationmodee _act_calibrationmodee = null;
public bpr.rmac.ir.act_calibrationmodef _act_calibrationmodef = null;
public bpr.rmac.ir.act_rebooting _act_rebooting = null;
public bpr.rmac.ir.act_selectshift _act_selectshift = null;
public bpr.rmac.ir.act_selmaterial _act_selmaterial = null;
public bpr.rmac.ir.act_seloperator _act_seloperator = null;
public bpr.rmac.ir.act_selscallevel _act_selscallevel = null;
public bpr.rmac.ir.act_setdate _act_setdate = null;
public bpr.rmac.ir.act_setprinter _act_setprinter = null;
public bpr.rmac.ir.dbutils _dbutils = null;
public bpr.rmac.ir.formutils _formutils = null;
public bpr.rmac.ir.showmenu _showmenu = null;
public bpr.rmac.ir.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
return "";
}
/**
 * The query has no placeholders, so Null cast to String[] passes no arguments. DESC on DT puts the
 * latest rows at the top of the page.
 */
public String  _handle(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _req,anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _resp) throws Exception{
String _s = "";
_s = "";
_s = _dbutils._executehtml(_main._sql1,"SELECT * FROM report ORDER BY DT DESC",(String[]) __c.Null);
_resp.setContentType("text/html");
// Whatever _executehtml returned becomes the whole body, with no extra markup.
_resp.Write(_s);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Always answers SubNotFound after recording the sender, whatever sub is requested.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
