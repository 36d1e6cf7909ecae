/*
 * Web handler that makes the named operator the active one in main's oprators table and has mycode
 * pick up that operator. It then answers with the operator name read back from bpr.dat.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class login extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.login", this);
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
// /login?name=: signs that operator in as the Select Operator screen does and answers the operator now active
public String  _handle(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _req,anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _resp) throws Exception{
String _name = _req.GetParameter("name");
// Every row is cleared first, so a name that matches nothing leaves no operator active.
_main._sql1.ExecNonQuery("Update oprators set Active=0 ");
// SQLite's LIKE ignores ASCII case and treats % and _ as wildcards, so sara activates Sara and one
// pattern can activate several rows.
_main._sql1.ExecNonQuery2("Update oprators set Active=1 where opratorname like ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_name}));
_mycode._getactiveoprator();
// The answer comes from the stored setting, with non as the default when the key is absent, and
// not from the request.
_resp.Write("Active operator: ").Write(_mycode._getsetting("bpr.dat","opratorname","non"));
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
