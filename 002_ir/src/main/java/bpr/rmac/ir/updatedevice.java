/*
 * Web handler that first checks for newdb.db in the app folder. If it is there, the handler closes
 * main's connection, copies the file over db.db, writes an answer and calls main._closeapp.
 * Without the file it only writes an HTML message.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class updatedevice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.updatedevice", this);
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
// /UpdateDevice: puts the uploaded newdb.db in place of db.db and restarts the app as Reset App does
public String  _handle(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _req,anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _resp) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"newdb.db")) { 
// Closing first releases db.db before it is overwritten, so the copy does not happen under the
// open connection.
_main._sql1.Close();
// newdb.db is copied, not moved, so it stays in the app folder and a later call would copy it
// again.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"newdb.db",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"db.db");
// The answer is written before _closeapp so that it is in the response ahead of the app closing.
_resp.Write("<h1>Device updated <BR> The app restarts</h1>");
_main._closeapp();
 }else {
_resp.Write("<h1>No uploaded backup <BR> Upload one first</h1>");
 };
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
