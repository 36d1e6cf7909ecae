/*
 * Runs a query on the given SQL connection and builds its whole result as one HTML table string.
 * The cursor is read to the end and closed before the text is returned.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

public class dbutils {
	public static dbutils mostCurrent = new dbutils();
	public static BA ba;

	static {
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.dbutils", null);
		ba.loadHtSubs(dbutils.class);
	}
	public static Class<?> getObject() {
		return dbutils.class;
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
// the rows of the query as an HTML table, the column names as its header
public static String  _executehtml(SQL _sql,String _query,String[] _stringargs) throws Exception{
SQL.ResultSetWrapper _cur = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
// A null argument array selects the plain query; otherwise the strings are bound to the query's ?
// marks in order.
if (_stringargs==null) { 
_cur = _sql.ExecQuery(_query);
 }else {
_cur = _sql.ExecQuery2(_query,anywheresoftware.b4a.keywords.Common.ArrayToList(_stringargs));
 };
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("<table border='1'>").Append("<tr>");
for (_i = 0; _i < _cur.getColumnCount(); _i++) {
_sb.Append("<th>").Append(_cur.GetColumnName(_i)).Append("</th>");
 }
_sb.Append("</tr>");
// With no rows the table holds only its header row. Two columns and one row give one row of two th
// cells and one row of two td cells.
while (_cur.NextRow()) {
_sb.Append("<tr>");
for (_i = 0; _i < _cur.getColumnCount(); _i++) {
_sb.Append("<td>").Append(BA.ObjectToString(_cur.GetString2(_i))).Append("</td>");
 }
_sb.Append("</tr>");
 }
_cur.Close();
_sb.Append("</table>");
return _sb.ToString();
}
public static String  _process_globals() throws Exception{
return "";
}
}
