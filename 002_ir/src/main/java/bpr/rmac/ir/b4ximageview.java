/*
 * Holds one JavaFX ImageView, which is created when _initialize raises class_globals. The designer
 * then calls _designercreateview with the base pane, which adds the view and ties its fit size to
 * that pane. _setbitmap can swap the shown image at any later time. _initialize must come first,
 * or _iv is still null when the other two use it.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Custom view: an image view that fills its base pane.
public class b4ximageview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.b4ximageview", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public javafx.scene.image.ImageView _iv = null;
public String  _class_globals() throws Exception{
_iv = new javafx.scene.image.ImageView();
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4j.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
javafx.scene.layout.Pane _mbase = (javafx.scene.layout.Pane) _base;
// The bindings keep the fit box equal to the pane as the pane resizes; because ImageView's
// preserveRatio defaults to false, the image is stretched to fill that box.
_iv.fitWidthProperty().bind(_mbase.widthProperty());
_iv.fitHeightProperty().bind(_mbase.heightProperty());
_mbase.getChildren().add(_iv);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _setbitmap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
// getObject gives the JavaFX Image inside the wrapper, which replaces whatever image was shown
// before.
_iv.setImage(_bmp.getObject());
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
