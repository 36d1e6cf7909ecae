/*
 * Serves a web request handler for the B4J runtime. _initialize must run first: it creates the
 * FxBA context, shares one sub lookup table across instances, then runs class_globals. _handle
 * then calls the showmenu module's _show and writes a short HTML page that links back to the root
 * path, logging any exception instead of rethrowing it.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JServlet;
import anywheresoftware.b4j.objects.FxBA;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

import java.lang.reflect.Method;
import java.util.HashMap;

public class exitapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Filled from the first instance's reflection scan and reused by every later instance, so the
 * lookup is built only once.
 */
public static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize call on the same object keeps the existing context instead of
        // creating a new one.
        if (ba == null) {
            ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.exitapp", this);
			if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
		}
        // In shell mode the globals are set by calling _class_globals through reflection;
        // otherwise the runtime raises the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", exitapp.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public paper_static _paper_static = null;
public pageorientation_static _pageorientation_static = null;
public printer_static _printer_static = null;
public printerjob_static _printerjob_static = null;
public dateutils _dateutils = null;
public cssutils _cssutils = null;
public main _main = null;
public externalprinter _externalprinter = null;
public mycode _mycode = null;
public act_setting _act_setting = null;
public act_bachnumber _act_bachnumber = null;
public act_calibrationmodee _act_calibrationmodee = null;
public act_calibrationmodef _act_calibrationmodef = null;
public act_rebooting _act_rebooting = null;
public act_selectshift _act_selectshift = null;
public act_selmaterial _act_selmaterial = null;
public act_seloperator _act_seloperator = null;
public act_selscallevel _act_selscallevel = null;
public act_setdate _act_setdate = null;
public act_setprinter _act_setprinter = null;
public dbutils _dbutils = null;
public formutils _formutils = null;
public showmenu _showmenu = null;
public xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
return "";
}
// Closes the app on the device and tells the web client to continue there.
public String  _handle(JServlet.ServletRequestWrapper _req,JServlet.ServletResponseWrapper _resp) throws Exception{
try {

// Runs before either Write call, so if _show throws, neither HTML line is written and the catch
// only logs.
_showmenu._show();
_resp.Write("<h1>Close App <BR>Please Continue On Device</h1>");
_resp.Write("<BR><a href='/'>Back</a>");
 } 
       catch (Exception e) {
			ba.setLastException(e);
// The method still returns an empty string after logging, so the caller sees no failure.
anywheresoftware.b4a.keywords.Common.LogImpl("216187398",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender, then answers SubNotFound for any sub name.
return BA.SubDelegator.SubNotFound;
}
}
