/*
 * Serves an HTTP upload endpoint that stages a database backup. `_handle` accepts a multipart
 * request and rejects any file part whose name lacks ".bak". For an accepted part it copies the
 * current db.db to a dated "BK….bak" file, then copies the uploaded temp file to newdb.db in the
 * app folder and answers with an HTML message. It does not replace db.db itself. `innerInitialize`
 * (via `_initialize`) creates the BA once per instance, loads the sub table only once into the
 * static `htSubs` shared by all instances, and then runs `_class_globals`.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class fileupload extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.fileupload", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fileupload.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _mreq = null;
public anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _mresp = null;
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
_mreq = new anywheresoftware.b4j.object.JServlet.ServletRequestWrapper();
_mresp = new anywheresoftware.b4j.object.JServlet.ServletResponseWrapper();
return "";
}
/**
 * Stores the request and response in fields, then processes every multipart part in order.
 */
public String  _handle(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _request,anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _response) throws Exception{
anywheresoftware.b4j.object.JServlet.PartWrapper _p = null;
String _name = "";
anywheresoftware.b4a.objects.collections.Map _mdata = null;
boolean _uploaded = false;
int _i = 0;
String _bkfile = "";
int limit;
try {
_mreq = _request;
_mresp = _response;
// A non-multipart request falls through and returns without writing any body.
if (_request.getContentType().startsWith("multipart/form-data")) { 
_uploaded = __c.False;
_mdata = new anywheresoftware.b4a.objects.collections.Map();
// Parts are saved under the app's www folder, with a maximum upload size of 110000000 bytes.
_mdata = _request.GetMultipartData(__c.File.getDirApp()+"/www",110000000L);
limit = (int) (_mdata.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_name = BA.ObjectToString(_mdata.GetKeyAt(_i));
_p = (anywheresoftware.b4j.object.JServlet.PartWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JServlet.PartWrapper(), (org.eclipse.jetty.util.MultiPartInputStreamParser.MultiPart)(_mdata.GetValueAt(_i)));
__c.LogImpl("216384011","-------------Name: "+_name,0);
if (_p.getIsFile()) { 
// The ".bak" test matches anywhere in the name, so "x.bak.txt" passes. A rejected file ends the
// request at once, even if an earlier part was already copied.
if (_p.getSubmittedFilename().indexOf(".bak")<0) { 
_response.Write("<h1>Error BackUp file Format...</h1>");
_mycode._newlog("<h1>Error BackUp Restored File Format Error</h1>");
return "";
 }
// keep a dated copy of the current database before staging the uploaded one
_bkfile = "BK"+__c.DateTime.Date(__c.DateTime.getNow()).replace("/","")+".bak";
__c.File.Copy(__c.File.getDirApp(),"db.db",__c.File.getDirApp(),_bkfile);
__c.LogImpl("216384023",_p.getTempFile()+": "+BA.NumberToString(__c.File.Size("",_p.getTempFile())),0);
__c.LogImpl("216384024",_p.getSubmittedFilename(),0);
// The upload is only staged as newdb.db; the reply tells the user to apply it through the Update
// menu.
__c.File.Copy("",_p.getTempFile(),__c.File.getDirApp(),"newdb.db");
_uploaded = __c.True;
 }else {
// Plain form fields are only logged, decoded with the request's character encoding.
__c.LogImpl("216384028",_p.GetValue(_request.getCharacterEncoding()),0);
 }
 }
if (_uploaded) { 
_response.Write("<h1>Upload Complete <BR> Press Update Button <BR> Select Show Update Menu</h1>");
_mycode._newlog("<h1>BackUp Databese Upload to device</h1>");
return "";
 }
// Reached for multipart requests that contained no file part.
_response.Write("<h1>Error Upload file. min size > 100 KB</h1>");
 }
return "";
 } 
catch (Exception e) {
// Any exception becomes an HTTP 500 carrying the exception message.
ba.setLastException(e);
_response.SendError((int) (500),__c.LastException(ba).getMessage());
return "";
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Records the sender but always returns SubNotFound, so no sub is dispatched by name through this
 * delegator.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
