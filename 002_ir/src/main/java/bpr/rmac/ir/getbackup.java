/*
 * Web handler that streams db.db from the app folder to the client as a file download, copying the
 * bytes exactly as they are on disk.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class getbackup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.getbackup", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public bpr.rmac.ir.main _main = null;
public String  _class_globals() throws Exception{
return "";
}
// /GetBackup: db.db as a download named BK<date>.bak, the form /FileUpload takes back
public String  _handle(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _req,anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _resp) throws Exception{
// The octet-stream type with an attachment disposition makes a browser save the body instead of
// displaying it.
_resp.setContentType("application/octet-stream");
// The text from DateTime.Date has its slashes removed, so the suggested name carries no path
// separators. The rest of the name follows whatever date format DateTime is set to.
_resp.SetHeader("Content-Disposition","attachment; filename=\"BK"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).replace("/","")+".bak\"");
// File.Copy2 moves the bytes from the opened file stream into the response stream.
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"db.db").getObject()),_resp.getOutputStream());
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
