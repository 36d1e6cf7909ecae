/*
 * Shows a full-screen list of main's printers with the current one selected. Select stores the
 * chosen name in main._printername and in bpr.dat under selectedPrinter, then closes the form.
 * Back closes it without storing anything. _show stays in ShowAndWait until one of these two
 * buttons closes the form.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

// "SelectPrinter": picks the label printer from main.lstPrinter.
public class act_setprinter {
	public static act_setprinter mostCurrent = new act_setprinter();
	public static BA ba;

	static {
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.act_setprinter", null);
		ba.loadHtSubs(act_setprinter.class);
	}
	public static Class<?> getObject() {
		return act_setprinter.class;
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static Form _frm1 = null;
	public static PaneWrapper.ConcretePaneWrapper _pane1 = null;
	public static ListViewWrapper _listview1 = null;
public static String  _btnback_click() throws Exception{
main._setbazer((int) (50));
_frm1.Close();
return "";
}
public static String  _btnselect_click() throws Exception{
main._setbazer((int) (50));
// The selected item is turned into text, so the stored name is exactly the text the list shows.
main._printername = BA.ObjectToString(_listview1.getSelectedItem());
mycode._setsetting("bpr.dat","selectedPrinter",main._printername);
_frm1.Close();
return "";
}
public static String  _frm1_focuschanged(boolean _focused) throws Exception{
// Full screen is applied again each time the form gains focus, with an empty exit hint so that no
// message appears.
if (_focused) { 
formutils._setfullscreenexithint(_frm1,"");
formutils._setfullscreen(_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
_frm1 = new Form();
_pane1 = new PaneWrapper.ConcretePaneWrapper();
_listview1 = new ListViewWrapper();
return "";
}
public static String  _show() throws Exception{
int _i = 0;
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"L_SelectPrinter");
for (_i = 0; _i < main._lstprinter.getSize(); _i++) {
_listview1.getItems().Add(main._lstprinter.Get(_i));
 }
// indexOf gives -1 when the current printer name is not among lstPrinter's entries.
_listview1.setSelectedIndex(main._lstprinter.getObject().indexOf(main._printername));
_frm1.ShowAndWait();
return "";
}
}
