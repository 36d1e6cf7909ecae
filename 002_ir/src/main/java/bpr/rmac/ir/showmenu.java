/*
 * Full-screen form with two buttons: Back closes it, and Exit App asks for confirmation before
 * ending the application.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.PaneWrapper;

// The station's own menu, opened from the web admin (/exitapp): exit the app or go back.
public class showmenu {
	public static showmenu mostCurrent = new showmenu();
	public static BA ba;

	static {
		ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.showmenu", null);
		ba.loadHtSubs(showmenu.class);
	}
	public static Class<?> getObject() {
		return showmenu.class;
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static Form _frm1 = null;
	public static PaneWrapper.ConcretePaneWrapper _pane1 = null;
public static String  _btnback_click() throws Exception{
main._setbazer((int) (50));
_frm1.Close();
return "";
}
public static String  _btnexitapp_click() throws Exception{
// The empty cancel text leaves only Yes and No on the box; only a POSITIVE answer, given by Yes,
// reaches ExitApplication.
if (JFX.Msgbox2(_frm1,"Are you sure?","Exit App","Yes","","No",JFX.MSGBOX_CONFIRMATION)==JFX.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _frm1_focuschanged(boolean _focused) throws Exception{
if (_focused) { 
formutils._setfullscreenexithint(_frm1,"");
formutils._setfullscreen(_frm1,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
_frm1 = new Form();
_pane1 = new PaneWrapper.ConcretePaneWrapper();
return "";
}
public static String  _show() throws Exception{
// Initialize and LoadLayout run again on each call to _show.
_frm1.Initialize(ba,"FRM1",480,320);
_frm1.getRootPane().LoadLayout(ba,"L_Menu");
// Show, unlike the ShowAndWait used by the other forms, lets _show return at once, so the caller
// is not held while the menu is open.
_frm1.Show();
return "";
}
}
