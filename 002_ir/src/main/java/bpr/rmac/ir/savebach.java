/*
 * Web handler that logs the batch number it receives, saves it under bachnumber in bpr.dat, asks
 * main to refresh its screen and writes the same text back.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class savebach extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.savebach", this);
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
public bpr.rmac.ir.mycode _mycode = null;
public String  _class_globals() throws Exception{
return "";
}
// /savebach?bach=: stores the batch number as the batch screen does and answers it
public String  _handle(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _req,anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _resp) throws Exception{
String _bach = _req.GetParameter("bach");
_mycode._newlog("Update bachnumber from web :"+_bach);
// The value is stored exactly as received, with no conversion to a number.
_mycode._setsetting("bpr.dat","bachnumber",_bach);
// _updateui runs only after the setting is written, so anything it reads from bpr.dat already
// holds the new batch number.
_main._updateui();
_resp.Write(_bach);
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
