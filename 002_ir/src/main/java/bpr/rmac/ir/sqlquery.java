/*
 * Web handler that runs the sql parameter as a query on main's connection and writes dbutils' HTML
 * table of the result.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sqlquery extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.sqlquery", this);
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
public bpr.rmac.ir.dbutils _dbutils = null;
public String  _class_globals() throws Exception{
return "";
}
// /SqlQuery?sql=: the rows as an HTML table
public String  _handle(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _req,anywheresoftware.b4j.object.JServlet.ServletResponseWrapper _resp) throws Exception{
_resp.setContentType("text/html");
// Passing Null makes _executehtml use the plain ExecQuery with no bound arguments. Unlike
// SqlNonQuery, a failing query is not caught here and leaves the handler as an exception.
_resp.Write(_dbutils._executehtml(_main._sql1,_req.GetParameter("sql"),(String[]) __c.Null));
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
