/*
 * Web handler that forwards one command to the scale board through main, then answers with main's
 * listing of the request parameters as HTML.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class commands extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.commands", this);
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
// /Commands?cmd=: sends the command to the board (cmd=print with clr, type, txt1-txt3 prints there) and answers the parameters
public String  _handle(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _req,anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _resp) throws Exception{
// Only the exact, case-sensitive text print takes the print path; any other value goes out
// unchanged through _send_udp.
if ((_req.GetParameter("cmd")).equals("print")) { 
// clr and type are parsed as doubles and truncated to int, so clr=2.9 sends 2. A non-numeric value
// throws NumberFormatException before anything is sent.
_main._send_udprint((int)(Double.parseDouble(_req.GetParameter("clr"))),(int)(Double.parseDouble(_req.GetParameter("type"))),_req.GetParameter("txt1"),_req.GetParameter("txt2"),_req.GetParameter("txt3"));
 }else {
_main._send_udp(_req.GetParameter("cmd"));
 };
_resp.setContentType("text/html");
_resp.Write(_main._printallparameters(_req));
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
