package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Packs the fields of a command to the scale board as the board's firmware reads them: byte 0x7E, a count byte,
// then each field as a string item (type byte 8, its UTF-8 bytes, a zero byte), then byte 0x7F.
public class b4rserializator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.b4rserializator", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public byte[]  _convertarraytobytes(Object[] _objects) throws Exception{
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
_out.write(0x7E);
_out.write(_objects.length);
for (Object _o : _objects) {
_out.write(8);
_out.write(BA.ObjectToString(_o).getBytes("UTF8"));
_out.write(0);
 }
_out.write(0x7F);
return _out.toByteArray();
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
