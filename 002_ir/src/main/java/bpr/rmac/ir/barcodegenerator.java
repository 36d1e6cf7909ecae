/*
 * Renders barcodes as bitmaps on a shared canvas that is bound to one white panel. The public
 * methods `_code128`, `_ean13` and `_upca` each convert input text into a module string of '0',
 * '1' and '2' characters using a `prepara…` helper, then draw one vertical line per module. In
 * that string, '0' is a white module, '1' is a black module, and '2' is a black module drawn to
 * full height. EAN-13 and UPC-A also print the human-readable digits under the bars. Call
 * `_initialize` first, because it runs `class_globals` (which creates `_xui` and `_cvs`) and then
 * builds the 1050×300 dip panel that sets the bitmap size. Every drawing call initializes the same
 * `_cvs` on `_xview` and releases it afterwards, so two drawing calls must not overlap.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import javafx.scene.text.TextAlignment;

/**
 * B4X class bound to an FxBA runtime; every barcode drawing method uses the single panel and
 * canvas held in the fields below.
 */
public class barcodegenerator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub names to methods, loaded once per class by the first instance and then handed to
     * every later instance's `ba`.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // `ba` is created only on the first call, so calling this again keeps the existing runtime
        // and its sub table.
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("bpr.rmac.ir", "bpr.rmac.ir.barcodegenerator", this);
            // The reflective scan of the class runs only while the static table is still empty, so
            // all instances share one table.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // Either path runs `_class_globals`, which creates `_xui`, `_cvs` and a placeholder
        // `_xview` before `_initialize` continues.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", bpr.rmac.ir.barcodegenerator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Stores the sender in `BA.senderHolder`, then returns the `SubNotFound` marker for every sub
     * name, so this class handles no subs by name here.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

/**
 * Keyword helper used for dip conversion (`DipToCurrent`) and for the `True` and `Null` constants.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * XUI helper that supplies colours, fonts and the panel; it is created in `_class_globals`, so it
 * is null until `innerInitialize` has run.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * The one canvas shared by all drawing methods; each of them initializes it on `_xview`, draws,
 * snapshots it and releases it.
 */
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
/**
 * Panel whose width and height set the bitmap size and the bar layout; `_initialize` replaces the
 * placeholder with a 1050×300 dip white panel.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
public b4j.example.paper_static _paper_static = null;
public b4j.example.pageorientation_static _pageorientation_static = null;
public b4j.example.printer_static _printer_static = null;
public b4j.example.printerjob_static _printerjob_static = null;
public b4j.example.dateutils _dateutils = null;
public b4j.example.cssutils _cssutils = null;
public bpr.rmac.ir.main _main = null;
public bpr.rmac.ir.externalprinter _externalprinter = null;
public bpr.rmac.ir.mycode _mycode = null;
public bpr.rmac.ir.act_setting _act_setting = null;
public bpr.rmac.ir.act_bachnumber _act_bachnumber = null;
public bpr.rmac.ir.act_calibrationmodee _act_calibrationmodee = null;
public bpr.rmac.ir.act_calibrationmodef _act_calibrationmodef = null;
public bpr.rmac.ir.act_rebooting _act_rebooting = null;
public bpr.rmac.ir.act_selectshift _act_selectshift = null;
public bpr.rmac.ir.act_selmaterial _act_selmaterial = null;
public bpr.rmac.ir.act_seloperator _act_seloperator = null;
public bpr.rmac.ir.act_selscallevel _act_selscallevel = null;
public bpr.rmac.ir.act_setdate _act_setdate = null;
public bpr.rmac.ir.act_setprinter _act_setprinter = null;
public bpr.rmac.ir.dbutils _dbutils = null;
public bpr.rmac.ir.formutils _formutils = null;
public bpr.rmac.ir.showmenu _showmenu = null;
public bpr.rmac.ir.xuiviewsutils _xuiviewsutils = null;
/**
 * Creates the XUI helper, the canvas and a placeholder panel; `innerInitialize` runs it before
 * `_initialize` uses `_xui`.
 */
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * Draws the Code 128 symbol for `_codetext` and returns the canvas as a bitmap. The bars start 50
 * dip from the left edge and extend to the height set by the text margin.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _code128(String _codetext) throws Exception{
String _digitos = "";
int _canto = 0;
int _epadx = 0;
int _epady = 0;
int _lepadx = 0;
int _yb = 0;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r1 = null;
int _xb = 0;
int _li = 0;
int _clre = 0;
int _largurabarras = 0;
int _margemtexto = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bw = null;
_digitos = _codetext;
// Binds the shared canvas to the panel and wipes it, so nothing from an earlier call shows in this
// bitmap.
_cvs.Initialize(ba,_xview);
_cvs.ClearRect(_cvs.getTargetRect());
// Replaces the text with its module string: start pattern, one 11-module pattern per character, a
// check pattern, then the stop pattern.
_digitos = _preparacode128(_digitos);
// Only a non-empty module string is drawn; otherwise the cleared canvas is returned as it is.
if ((_digitos).equals("") == false) { 
_epady = (int) (_xview.getHeight());
_epadx = (int) (_xview.getWidth());
// the bars leave 50dip free on each side
_largurabarras = (int) (_xview.getWidth()-__c.DipToCurrent((int) (100)));
// Vertical space kept for text; it is subtracted once from the panel height and a second time for
// the shorter bars.
_margemtexto = __c.DipToCurrent((int) (40));
// Module count: 11 for the start pattern, 11 per input character, 11 for the check character and
// 13 for the stop pattern. For example, "AB12" gives 11+11+44+13 = 79.
_li = (int) (11+11+(_codetext.length()*11)+13);
// width of a single module
_lepadx = (int) ((_largurabarras)/(double)_li);
// Bottom of the full-height bars. At scale 1, a 300 dip panel gives 300 − 40 = 260.
_canto = (int) (_epady-_margemtexto);
_r1 = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
// The white fill covers the whole panel, so the white modules and the quiet zones match the
// background.
_r1.Initialize((float) (0),(float) (0),_epadx,_epady);
_cvs.DrawRect(_r1,_xui.Color_White,__c.True,(float) (0));
// Drawing starts 50 dip in from the left edge. Each module then moves this x position right by one
// module width.
_xb = __c.DipToCurrent((int) (50));
{
final int step20 = 1;
// Every character of the module string draws one line, so the loop runs for every module,
// including the start and stop patterns.
final int limit20 = (int) (_digitos.length()-1);
_yb = (int) (0) ;
for (;_yb <= limit20 ;_yb = _yb + step20 ) {
// Any module other than '0' is drawn black.
_clre = _xui.Color_Black;
if (_digitos.charAt(_yb)==BA.ObjectToChar("0")) { 
_clre = _xui.Color_White;
 };
// "2" marks guard bars, drawn at full height
if (_digitos.charAt(_yb)==BA.ObjectToChar("2")) { 
_cvs.DrawLine((float) (_xb),(float) (0),(float) (_xb),(float) (_canto),_clre,(float) (_lepadx));
 }else 
{ 
if (_digitos.charAt(_yb)==BA.ObjectToChar("3")) { 
_cvs.DrawLine((float) (_xb),(float) (0),(float) (_xb),(float) (_canto),_xui.Color_Blue,(float) (_lepadx));
 }else {
// Ordinary modules stop a second text margin above the full-height line. At scale 1 that is at 260
// − 40 = 220.
_cvs.DrawLine((float) (_xb),(float) (0),(float) (_xb),(float) (_canto-_margemtexto),_clre,(float) (_lepadx));
 }};
// The x position grows by the truncated integer width. With "AB12" at scale 1, int(950/79) = 12,
// so the 79 modules span 948 px, from x = 50 to x = 998.
_xb = (int) (_xb+_lepadx);
 }
};
 };
// The canvas must be invalidated before the snapshot is taken, so the drawn lines appear in the
// bitmap.
_cvs.Invalidate();
_bw = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bw = _cvs.CreateBitmap();
// Releasing the canvas frees it for the next drawing call on the same panel.
_cvs.Release();
return _bw;
}
/**
 * Turns a Code 128 value back into its character: value n gives the printable ASCII character with
 * code n + 32, so 33 gives 'A' and 94 gives '~'. Any value outside 0–94, including the check
 * values 95–102, falls through to a space.
 */
public String  _codigodigitocode128(int _codigo) throws Exception{
if (_codigo==0) { 
if (true) return " ";};
if (_codigo==1) { 
if (true) return "!";};
if (_codigo==2) { 
if (true) return "\"";};
if (_codigo==3) { 
if (true) return "#";};
if (_codigo==4) { 
if (true) return "$";};
if (_codigo==5) { 
if (true) return "%";};
if (_codigo==6) { 
if (true) return "&";};
if (_codigo==7) { 
if (true) return "'";};
if (_codigo==8) { 
if (true) return "(";};
if (_codigo==9) { 
if (true) return ")";};
if (_codigo==10) { 
if (true) return "*";};
if (_codigo==11) { 
if (true) return "+";};
if (_codigo==12) { 
if (true) return ",";};
if (_codigo==13) { 
if (true) return "-";};
if (_codigo==14) { 
if (true) return ".";};
if (_codigo==15) { 
if (true) return "/";};
if (_codigo==16) { 
if (true) return "0";};
if (_codigo==17) { 
if (true) return "1";};
if (_codigo==18) { 
if (true) return "2";};
if (_codigo==19) { 
if (true) return "3";};
if (_codigo==20) { 
if (true) return "4";};
if (_codigo==21) { 
if (true) return "5";};
if (_codigo==22) { 
if (true) return "6";};
if (_codigo==23) { 
if (true) return "7";};
if (_codigo==24) { 
if (true) return "8";};
if (_codigo==25) { 
if (true) return "9";};
if (_codigo==26) { 
if (true) return ":";};
if (_codigo==27) { 
if (true) return ";";};
if (_codigo==28) { 
if (true) return "<";};
if (_codigo==29) { 
if (true) return "=";};
if (_codigo==30) { 
if (true) return ">";};
if (_codigo==31) { 
if (true) return "?";};
if (_codigo==32) { 
if (true) return "@";};
if (_codigo==33) { 
if (true) return "A";};
if (_codigo==34) { 
if (true) return "B";};
if (_codigo==35) { 
if (true) return "C";};
if (_codigo==36) { 
if (true) return "D";};
if (_codigo==37) { 
if (true) return "E";};
if (_codigo==38) { 
if (true) return "F";};
if (_codigo==39) { 
if (true) return "G";};
if (_codigo==40) { 
if (true) return "H";};
if (_codigo==41) { 
if (true) return "I";};
if (_codigo==42) { 
if (true) return "J";};
if (_codigo==43) { 
if (true) return "K";};
if (_codigo==44) { 
if (true) return "L";};
if (_codigo==45) { 
if (true) return "M";};
if (_codigo==46) { 
if (true) return "N";};
if (_codigo==47) { 
if (true) return "O";};
if (_codigo==48) { 
if (true) return "P";};
if (_codigo==49) { 
if (true) return "Q";};
if (_codigo==50) { 
if (true) return "R";};
if (_codigo==51) { 
if (true) return "S";};
if (_codigo==52) { 
if (true) return "T";};
if (_codigo==53) { 
if (true) return "U";};
if (_codigo==54) { 
if (true) return "V";};
if (_codigo==55) { 
if (true) return "W";};
if (_codigo==56) { 
if (true) return "X";};
if (_codigo==57) { 
if (true) return "Y";};
if (_codigo==58) { 
if (true) return "Z";};
if (_codigo==59) { 
if (true) return "[";};
if (_codigo==60) { 
if (true) return "\\";};
if (_codigo==61) { 
if (true) return "]";};
if (_codigo==62) { 
if (true) return "^";};
if (_codigo==63) { 
if (true) return "_";};
if (_codigo==64) { 
if (true) return "`";};
if (_codigo==65) { 
if (true) return "a";};
if (_codigo==66) { 
if (true) return "b";};
if (_codigo==67) { 
if (true) return "c";};
if (_codigo==68) { 
if (true) return "d";};
if (_codigo==69) { 
if (true) return "e";};
if (_codigo==70) { 
if (true) return "f";};
if (_codigo==71) { 
if (true) return "g";};
if (_codigo==72) { 
if (true) return "h";};
if (_codigo==73) { 
if (true) return "i";};
if (_codigo==74) { 
if (true) return "j";};
if (_codigo==75) { 
if (true) return "k";};
if (_codigo==76) { 
if (true) return "l";};
if (_codigo==77) { 
if (true) return "m";};
if (_codigo==78) { 
if (true) return "n";};
if (_codigo==79) { 
if (true) return "o";};
if (_codigo==80) { 
if (true) return "p";};
if (_codigo==81) { 
if (true) return "q";};
if (_codigo==82) { 
if (true) return "r";};
if (_codigo==83) { 
if (true) return "s";};
if (_codigo==84) { 
if (true) return "t";};
if (_codigo==85) { 
if (true) return "u";};
if (_codigo==86) { 
if (true) return "v";};
if (_codigo==87) { 
if (true) return "w";};
if (_codigo==88) { 
if (true) return "x";};
if (_codigo==89) { 
if (true) return "y";};
if (_codigo==90) { 
if (true) return "z";};
if (_codigo==91) { 
if (true) return "{";};
if (_codigo==92) { 
if (true) return "|";};
if (_codigo==93) { 
if (true) return "}";};
if (_codigo==94) { 
if (true) return "~";};
return " ";
}
/**
 * Draws an EAN-13 symbol with its digits printed underneath. A 12-character input gets a leading
 * "0". Any other length, apart from 13, returns the cleared canvas with nothing drawn.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _ean13(String _codetext) throws Exception{
String _digitos = "";
int _canto = 0;
int _epadx = 0;
int _epady = 0;
int _lepadx = 0;
int _yb = 0;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r1 = null;
int _xb = 0;
int _li = 0;
int _clre = 0;
int _largurabarras = 0;
int _margemtexto = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
String _eandigitos = "";
int _x = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bw = null;
_digitos = _codetext;
_cvs.Initialize(ba,_xview);
_cvs.ClearRect(_cvs.getTargetRect());
if (_codetext.length()==12) { 
_digitos = "0"+_digitos;};
// The module string is built only when there are exactly 13 characters, because `_preparaean13`
// slices fixed positions up to index 13.
if (_digitos.length()==13) { 
_eandigitos = _preparaean13(_digitos);
if ((_eandigitos).equals("") == false) { 
_epady = (int) (_xview.getHeight());
_epadx = (int) (_xview.getWidth());
// the bars leave 50dip free on each side
_largurabarras = (int) (_xview.getWidth()-__c.DipToCurrent((int) (100)));
_margemtexto = __c.DipToCurrent((int) (40));
// The module count is fixed at 95: 3 + 42 + 5 + 42 + 3 for the two edge guards, twelve 7-module
// digits and the centre guard. At scale 1, int(950/95) = 10 px per module, which fills the 950 px
// exactly.
_li = (int) (95);
// width of a single module
_lepadx = (int) ((_largurabarras)/(double)_li);
// Guard modules reach down to here. Digit modules stop 40 dip higher, which leaves room for the
// printed digits.
_canto = (int) (_epady-_margemtexto);
_r1 = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_r1.Initialize((float) (0),(float) (0),_epadx,_epady);
_cvs.DrawRect(_r1,_xui.Color_White,__c.True,(float) (0));
_xb = __c.DipToCurrent((int) (50));
{
final int step36 = 1;
final int limit36 = (int) (_eandigitos.length()-1);
_yb = (int) (0) ;
for (;_yb <= limit36 ;_yb = _yb + step36 ) {
_clre = _xui.Color_Black;
if (_eandigitos.charAt(_yb)==BA.ObjectToChar("0")) { 
_clre = _xui.Color_White;
 };
// "2" marks guard bars, drawn at full height
if (_eandigitos.charAt(_yb)==BA.ObjectToChar("2")) { 
// The guard modules come from the "202" and "02020" patterns, so their black lines extend past the
// digit bars.
_cvs.DrawLine((float) (_xb),(float) (0),(float) (_xb),(float) (_canto),_clre,(float) (_lepadx));
 }else {
_cvs.DrawLine((float) (_xb),(float) (0),(float) (_xb),(float) (_canto-_margemtexto),_clre,(float) (_lepadx));
 };
_xb = (int) (_xb+_lepadx);
 }
};
_f1 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
// The font size is 14 × 4.5 = 63, used for the printed digits.
_f1 = _xui.CreateFontAwesome((float) (14*4.5));
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb1.Initialize();
{
final int step47 = 1;
// The loop runs over `_digitos` (including any added leading "0"), not the raw input, so the
// printed text matches the encoded digits.
final int limit47 = _digitos.length();
_x = (int) (1) ;
for (;_x <= limit47 ;_x = _x + step47 ) {
_sb1.Append(BA.ObjectToString(_digitos.charAt((int) (_x-1))));
// Spacing puts 4 spaces after the first digit, 6 after the seventh (across the centre guard), 2
// after each of the others, and none after the thirteenth. The printed digits therefore roughly
// follow the bar groups.
if (_x==1) { 
_sb1.Append(" ").Append(" ").Append(" ").Append(" ");}
else if(_x==7) { 
_sb1.Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ");}
else if(_x!=13) { 
_sb1.Append(" ").Append(" ");};
 }
};
// The text line is drawn left-aligned at x = 1 dip, with its baseline 10 dip below the bottom of
// the guard bars. At scale 1, that is y = 270.
_cvs.DrawText(_sb1.ToString(),(float) (__c.DipToCurrent((int) (1))),(float) (_canto+__c.DipToCurrent((int) (10))),_f1,_xui.Color_Black,BA.getEnumFromString(TextAlignment.class,"LEFT"));
 };
 };
_cvs.Invalidate();
_bw = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bw = _cvs.CreateBitmap();
_cvs.Release();
return _bw;
}
/**
 * Must run before any drawing method. It sets up the runtime and globals, then replaces `_xview`
 * with the panel whose size drives every bitmap.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// This must come first, because `_xui` is created by `class_globals` inside this call and is used
// on the next lines.
innerInitialize(_ba);
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xview = _xui.CreatePanel(ba,BA.ObjectToString(__c.Null));
// Sets the panel to 1050×300 dip at the origin. That gives 950 dip of bar width after the two 50
// dip side margins are removed.
_xview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),__c.DipToCurrent((int) (1050)),__c.DipToCurrent((int) (300)));
_xview.setColor(_xui.Color_White);
return "";
}
/**
 * Builds the Code 128 module string and its check character. Each character's pattern comes from
 * `_sequenciadigitocode128`, and its value comes from `_valordigitocode128`.
 */
public String  _preparacode128(String _text) throws Exception{
String _digito = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _code128 = null;
int _indice = 0;
int _checksum = 0;
String _digitoverificacao = "";
String _digitoencontrado = "";
_code128 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_code128.Initialize();
// start code B
_code128.Append("11010010000");
// The checksum starts at 104, the start value, and each character then adds its value times its
// 1-based position.
_checksum = (int) (104);
{
final int step14 = 1;
final int limit14 = (int) (_text.length()-1);
_indice = (int) (0) ;
for (;_indice <= limit14 ;_indice = _indice + step14 ) {
_digito = _text.substring(_indice,(int) (_indice+1));
// Characters missing from the lookup tables add 0 to the checksum and an empty pattern to the
// module string.
_checksum = (int) (_checksum+(_indice+1)*_valordigitocode128(_digito));
_code128.Append(_sequenciadigitocode128(_digito));
 }
};
// Example: "A1" gives 104 + 1·33 + 2·17 = 171, and 171 mod 103 = 68.
_digitoverificacao = BA.NumberToString((int) (_checksum%103));
// The remainder goes through a string and `parseDouble` and comes back as the same integer. Value
// 68 maps to 'd'.
_digitoencontrado = _codigodigitocode128((int)(Double.parseDouble(_digitoverificacao)));
// The check character's pattern is looked up by character, the same way as the data characters;
// values 95-102 have no printable character, so their patterns are taken by value.
if (_checksum%103>94) { 
_code128.Append(new String[] {"10111101000","10111100010","11110101000","11110100010","10111011110","10111101110","11101011110","11110101110"}[_checksum%103-95]);
 }else {
_code128.Append(_sequenciadigitocode128(_digitoencontrado));
 };
// stop pattern
_code128.Append("1100011101011");
return _code128.ToString();
}
/**
 * Builds the 95-module EAN-13 string from exactly 13 digits. The first digit only selects the
 * parity pattern, and the other twelve are encoded as L/G on the left half and R on the right
 * half.
 */
public String  _preparaean13(String _text) throws Exception{
String _digito7 = "";
String _digitos6 = "";
String _digitos6b = "";
String _sparidade = "";
String _digitos13 = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _code = null;
String _structure = "";
int _digito = 0;
String _digc = "";
String _parsequence = "";
// `_text` must hold at least 13 characters, or these `substring` calls throw.
_digito7 = _text.substring((int) (0),(int) (1));
_digitos6 = _text.substring((int) (1),(int) (7));
_digitos6b = _text.substring((int) (7),(int) (13));
// Produces a 15-character layout "-dddddd=dddddd-" whose positions line up one-for-one with the
// parity strings below. '-' marks an edge guard and '=' marks the centre guard.
_digitos13 = "-"+_digitos6+"="+_digitos6b+"-";
// the first digit selects the L/G parity of the left half
if ((_digito7).equals("0")) { 
_sparidade = "-LLLLLL=RRRRRR-";};
if ((_digito7).equals("1")) { 
_sparidade = "-LLGLGG=RRRRRR-";};
if ((_digito7).equals("2")) { 
_sparidade = "-LLGGLG=RRRRRR-";};
if ((_digito7).equals("3")) { 
_sparidade = "-LLGGGL=RRRRRR-";};
if ((_digito7).equals("4")) { 
_sparidade = "-LGLLGG=RRRRRR-";};
if ((_digito7).equals("5")) { 
_sparidade = "-LGGLLG=RRRRRR-";};
if ((_digito7).equals("6")) { 
_sparidade = "-LGGGLL=RRRRRR-";};
if ((_digito7).equals("7")) { 
_sparidade = "-LGLGLG=RRRRRR-";};
if ((_digito7).equals("8")) { 
_sparidade = "-LGLGGL=RRRRRR-";};
if ((_digito7).equals("9")) { 
_sparidade = "-LGGLGL=RRRRRR-";};
_code = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_code.Initialize();
// Positions 1–6 and 8–14 hold digits. Positions 0, 7 and 14 hold guard markers, which match the
// same markers in the parity string.
_structure = _digitos13;
{
final int step47 = 1;
final int limit47 = (int) (_structure.length()-1);
_digito = (int) (0) ;
for (;_digito <= limit47 ;_digito = _digito + step47 ) {
_digc = _structure.substring(_digito,(int) (_digito+1));
// The parity letter at the same index chooses the table. For example, a leading 5 gives
// "-LGGLLG=RRRRRR-", so the second digit uses L and the third uses G.
_parsequence = _sparidade.substring(_digito,(int) (_digito+1));
if ((_parsequence).equals("L")) { 
if ((_digc).equals("0")) { 
_code.Append("0001101");};
if ((_digc).equals("1")) { 
_code.Append("0011001");};
if ((_digc).equals("2")) { 
_code.Append("0010011");};
if ((_digc).equals("3")) { 
_code.Append("0111101");};
if ((_digc).equals("4")) { 
_code.Append("0100011");};
if ((_digc).equals("5")) { 
_code.Append("0110001");};
if ((_digc).equals("6")) { 
_code.Append("0101111");};
if ((_digc).equals("7")) { 
_code.Append("0111011");};
if ((_digc).equals("8")) { 
_code.Append("0110111");};
if ((_digc).equals("9")) { 
_code.Append("0001011");};
 }else 
{ 
if ((_parsequence).equals("G")) { 
if ((_digc).equals("0")) { 
_code.Append("0100111");};
if ((_digc).equals("1")) { 
_code.Append("0110011");};
if ((_digc).equals("2")) { 
_code.Append("0011011");};
if ((_digc).equals("3")) { 
_code.Append("0100001");};
if ((_digc).equals("4")) { 
_code.Append("0011101");};
if ((_digc).equals("5")) { 
_code.Append("0111001");};
if ((_digc).equals("6")) { 
_code.Append("0000101");};
if ((_digc).equals("7")) { 
_code.Append("0010001");};
if ((_digc).equals("8")) { 
_code.Append("0001001");};
if ((_digc).equals("9")) { 
_code.Append("0010111");};
 }else 
{ 
if ((_parsequence).equals("R")) { 
if ((_digc).equals("0")) { 
_code.Append("1110010");};
if ((_digc).equals("1")) { 
_code.Append("1100110");};
if ((_digc).equals("2")) { 
_code.Append("1101100");};
if ((_digc).equals("3")) { 
_code.Append("1000010");};
if ((_digc).equals("4")) { 
_code.Append("1011100");};
if ((_digc).equals("5")) { 
_code.Append("1001110");};
if ((_digc).equals("6")) { 
_code.Append("1010000");};
if ((_digc).equals("7")) { 
_code.Append("1000100");};
if ((_digc).equals("8")) { 
_code.Append("1001000");};
if ((_digc).equals("9")) { 
_code.Append("1110100");};
 }else 
{ 
// The edge guard "202" draws black, white, black, with the black modules at full height.
if ((_parsequence).equals("-")) { 
_code.Append("202");
 }else 
{ 
// The centre guard "02020" draws two full-height black modules, each with a white module on both
// sides.
if ((_parsequence).equals("=")) { 
_code.Append("02020");
 };
 }}}};
 }
};
// If the first digit is not 0–9, `_sparidade` stays empty and the `substring` on it throws. Any
// character that is not a digit appends nothing.
return _code.ToString();
}
/**
 * Builds the 95-module UPC-A string from 12 digits: six L-coded digits, the centre guard, then six
 * R-coded digits. The first and last digits are marked to be drawn long.
 */
public String  _preparaupca(String _text) throws Exception{
String _digito7 = "";
String _digitos6 = "";
String _sparidade = "";
String _digitos13 = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _code = null;
String _structure = "";
int _digito = 0;
String _digc = "";
String _parsequence = "";
// `_text` must have at least 12 characters for these slices.
_digito7 = _text.substring((int) (0),(int) (6));
_digitos6 = _text.substring((int) (6),(int) (12));
// The result has the same 15-position layout as EAN-13, with the first six digits before '=' and
// the last six after it.
_digitos13 = "-"+_digito7+"="+_digitos6+"-";
// J and S mark the first and last digit, drawn as long bars
_sparidade = "-JLLLLL=RRRRRS-";
_code = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_code.Initialize();
_structure = _digitos13;
{
final int step27 = 1;
final int limit27 = (int) (_structure.length()-1);
_digito = (int) (0) ;
for (;_digito <= limit27 ;_digito = _digito + step27 ) {
// Index 1 maps to 'J' and index 13 maps to 'S'; every other digit position uses plain L or R
// patterns.
_digc = _structure.substring(_digito,(int) (_digito+1));
_parsequence = _sparidade.substring(_digito,(int) (_digito+1));
if ((_parsequence).equals("L")) { 
if ((_digc).equals("0")) { 
_code.Append("0001101");};
if ((_digc).equals("1")) { 
_code.Append("0011001");};
if ((_digc).equals("2")) { 
_code.Append("0010011");};
if ((_digc).equals("3")) { 
_code.Append("0111101");};
if ((_digc).equals("4")) { 
_code.Append("0100011");};
if ((_digc).equals("5")) { 
_code.Append("0110001");};
if ((_digc).equals("6")) { 
_code.Append("0101111");};
if ((_digc).equals("7")) { 
_code.Append("0111011");};
if ((_digc).equals("8")) { 
_code.Append("0110111");};
if ((_digc).equals("9")) { 
_code.Append("0001011");};
 }else 
{ 
if ((_parsequence).equals("J")) { 
if ((_digc).equals("0")) { 
// Replacing '1' with '2' keeps the pattern's white modules but draws its black modules at full
// height, the same way as the guards.
_code.Append("0001101".replace("1","2"));};
if ((_digc).equals("1")) { 
_code.Append("0011001".replace("1","2"));};
if ((_digc).equals("2")) { 
_code.Append("0010011".replace("1","2"));};
if ((_digc).equals("3")) { 
_code.Append("0111101".replace("1","2"));};
if ((_digc).equals("4")) { 
_code.Append("0100011".replace("1","2"));};
if ((_digc).equals("5")) { 
_code.Append("0110001".replace("1","2"));};
if ((_digc).equals("6")) { 
_code.Append("0101111".replace("1","2"));};
if ((_digc).equals("7")) { 
_code.Append("0111011".replace("1","2"));};
if ((_digc).equals("8")) { 
_code.Append("0110111".replace("1","2"));};
if ((_digc).equals("9")) { 
_code.Append("0001011".replace("1","2"));};
 }else 
{ 
if ((_parsequence).equals("R")) { 
if ((_digc).equals("0")) { 
_code.Append("1110010");};
if ((_digc).equals("1")) { 
_code.Append("1100110");};
if ((_digc).equals("2")) { 
_code.Append("1101100");};
if ((_digc).equals("3")) { 
_code.Append("1000010");};
if ((_digc).equals("4")) { 
_code.Append("1011100");};
if ((_digc).equals("5")) { 
_code.Append("1001110");};
if ((_digc).equals("6")) { 
_code.Append("1010000");};
if ((_digc).equals("7")) { 
_code.Append("1000100");};
if ((_digc).equals("8")) { 
_code.Append("1001000");};
if ((_digc).equals("9")) { 
_code.Append("1110100");};
 }else 
{ 
// The last digit uses the R pattern, raised to full height with the same '1'-to-'2' replacement.
if ((_parsequence).equals("S")) { 
if ((_digc).equals("0")) { 
_code.Append("1110010".replace("1","2"));};
if ((_digc).equals("1")) { 
_code.Append("1100110".replace("1","2"));};
if ((_digc).equals("2")) { 
_code.Append("1101100".replace("1","2"));};
if ((_digc).equals("3")) { 
_code.Append("1000010".replace("1","2"));};
if ((_digc).equals("4")) { 
_code.Append("1011100".replace("1","2"));};
if ((_digc).equals("5")) { 
_code.Append("1001110".replace("1","2"));};
if ((_digc).equals("6")) { 
_code.Append("1010000".replace("1","2"));};
if ((_digc).equals("7")) { 
_code.Append("1000100".replace("1","2"));};
if ((_digc).equals("8")) { 
_code.Append("1001000".replace("1","2"));};
if ((_digc).equals("9")) { 
_code.Append("1110100".replace("1","2"));};
 }else 
{ 
if ((_parsequence).equals("-")) { 
_code.Append("202");
 }else 
{ 
if ((_parsequence).equals("=")) { 
_code.Append("02020");
 };
 }}}}};
 }
};
return _code.ToString();
}
/**
 * Returns the 11-module pattern for one printable ASCII character from space to '~'. Any other
 * string, including a multi-character one, returns "".
 */
public String  _sequenciadigitocode128(String _digito) throws Exception{
if ((_digito).equals(" ")) { 
if (true) return "11011001100";};
if ((_digito).equals("!")) { 
if (true) return "11001101100";};
if ((_digito).equals("\"")) { 
if (true) return "11001100110";};
if ((_digito).equals("#")) { 
if (true) return "10010011000";};
if ((_digito).equals("$")) { 
if (true) return "10010001100";};
if ((_digito).equals("%")) { 
if (true) return "10001001100";};
if ((_digito).equals("&")) { 
if (true) return "10011001000";};
if ((_digito).equals("'")) { 
if (true) return "10011000100";};
if ((_digito).equals("(")) { 
if (true) return "10001100100";};
if ((_digito).equals(")")) { 
if (true) return "11001001000";};
if ((_digito).equals("*")) { 
if (true) return "11001000100";};
if ((_digito).equals("+")) { 
if (true) return "11000100100";};
if ((_digito).equals(",")) { 
if (true) return "10110011100";};
if ((_digito).equals("-")) { 
if (true) return "10011011100";};
if ((_digito).equals(".")) { 
if (true) return "10011001110";};
if ((_digito).equals("/")) { 
if (true) return "10111001100";};
if ((_digito).equals("0")) { 
if (true) return "10011101100";};
if ((_digito).equals("1")) { 
if (true) return "10011100110";};
if ((_digito).equals("2")) { 
if (true) return "11001110010";};
if ((_digito).equals("3")) { 
if (true) return "11001011100";};
if ((_digito).equals("4")) { 
if (true) return "11001001110";};
if ((_digito).equals("5")) { 
if (true) return "11011100100";};
if ((_digito).equals("6")) { 
if (true) return "11001110100";};
if ((_digito).equals("7")) { 
if (true) return "11101101110";};
if ((_digito).equals("8")) { 
if (true) return "11101001100";};
if ((_digito).equals("9")) { 
if (true) return "11100101100";};
if ((_digito).equals(":")) { 
if (true) return "11100100110";};
if ((_digito).equals(";")) { 
if (true) return "11101100100";};
if ((_digito).equals("<")) { 
if (true) return "11100110100";};
if ((_digito).equals("=")) { 
if (true) return "11100110010";};
if ((_digito).equals(">")) { 
if (true) return "11011011000";};
if ((_digito).equals("?")) { 
if (true) return "11011000110";};
if ((_digito).equals("@")) { 
if (true) return "11000110110";};
if ((_digito).equals("A")) { 
if (true) return "10100011000";};
if ((_digito).equals("B")) { 
if (true) return "10001011000";};
if ((_digito).equals("C")) { 
if (true) return "10001000110";};
if ((_digito).equals("D")) { 
if (true) return "10110001000";};
if ((_digito).equals("E")) { 
if (true) return "10001101000";};
if ((_digito).equals("F")) { 
if (true) return "10001100010";};
if ((_digito).equals("G")) { 
if (true) return "11010001000";};
if ((_digito).equals("H")) { 
if (true) return "11000101000";};
if ((_digito).equals("I")) { 
if (true) return "11000100010";};
if ((_digito).equals("J")) { 
if (true) return "10110111000";};
if ((_digito).equals("K")) { 
if (true) return "10110001110";};
if ((_digito).equals("L")) { 
if (true) return "10001101110";};
if ((_digito).equals("M")) { 
if (true) return "10111011000";};
if ((_digito).equals("N")) { 
if (true) return "10111000110";};
if ((_digito).equals("O")) { 
if (true) return "10001110110";};
if ((_digito).equals("P")) { 
if (true) return "11101110110";};
if ((_digito).equals("Q")) { 
if (true) return "11010001110";};
if ((_digito).equals("R")) { 
if (true) return "11000101110";};
if ((_digito).equals("S")) { 
if (true) return "11011101000";};
if ((_digito).equals("T")) { 
if (true) return "11011100010";};
if ((_digito).equals("U")) { 
if (true) return "11011101110";};
if ((_digito).equals("V")) { 
if (true) return "11101011000";};
if ((_digito).equals("W")) { 
if (true) return "11101000110";};
if ((_digito).equals("X")) { 
if (true) return "11100010110";};
if ((_digito).equals("Y")) { 
if (true) return "11101101000";};
if ((_digito).equals("Z")) { 
if (true) return "11101100010";};
if ((_digito).equals("[")) { 
if (true) return "11100011010";};
if ((_digito).equals("\\")) { 
if (true) return "11101111010";};
if ((_digito).equals("]")) { 
if (true) return "11001000010";};
if ((_digito).equals("^")) { 
if (true) return "11110001010";};
if ((_digito).equals("_")) { 
if (true) return "10100110000";};
if ((_digito).equals("`")) { 
if (true) return "10100001100";};
if ((_digito).equals("a")) { 
if (true) return "10010110000";};
if ((_digito).equals("b")) { 
if (true) return "10010000110";};
if ((_digito).equals("c")) { 
if (true) return "10000101100";};
if ((_digito).equals("d")) { 
if (true) return "10000100110";};
if ((_digito).equals("e")) { 
if (true) return "10110010000";};
if ((_digito).equals("f")) { 
if (true) return "10110000100";};
if ((_digito).equals("g")) { 
if (true) return "10011010000";};
if ((_digito).equals("h")) { 
if (true) return "10011000010";};
if ((_digito).equals("i")) { 
if (true) return "10000110100";};
if ((_digito).equals("j")) { 
if (true) return "10000110010";};
if ((_digito).equals("k")) { 
if (true) return "11000010010";};
if ((_digito).equals("l")) { 
if (true) return "11001010000";};
if ((_digito).equals("m")) { 
if (true) return "11110111010";};
if ((_digito).equals("n")) { 
if (true) return "11000010100";};
if ((_digito).equals("o")) { 
if (true) return "10001111010";};
if ((_digito).equals("p")) { 
if (true) return "10100111100";};
if ((_digito).equals("q")) { 
if (true) return "10010111100";};
if ((_digito).equals("r")) { 
if (true) return "10010011110";};
if ((_digito).equals("s")) { 
if (true) return "10111100100";};
if ((_digito).equals("t")) { 
if (true) return "10011110100";};
if ((_digito).equals("u")) { 
if (true) return "10011110010";};
if ((_digito).equals("v")) { 
if (true) return "11110100100";};
if ((_digito).equals("w")) { 
if (true) return "11110010100";};
if ((_digito).equals("x")) { 
if (true) return "11110010010";};
if ((_digito).equals("y")) { 
if (true) return "11011011110";};
if ((_digito).equals("z")) { 
if (true) return "11011110110";};
if ((_digito).equals("{")) { 
if (true) return "11110110110";};
if ((_digito).equals("|")) { 
if (true) return "10101111000";};
if ((_digito).equals("}")) { 
if (true) return "10100011110";};
if ((_digito).equals("~")) { 
if (true) return "10001011110";};
return "";
}
/**
 * Draws a UPC-A symbol with its digits printed underneath. An 11-character input gets a leading
 * "0". Any other length, apart from 12, returns the cleared canvas with nothing drawn.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _upca(String _codetext) throws Exception{
String _digitos = "";
int _canto = 0;
int _epadx = 0;
int _epady = 0;
int _lepadx = 0;
int _yb = 0;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r1 = null;
int _xb = 0;
int _li = 0;
int _clre = 0;
int _largurabarras = 0;
int _margemtexto = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
String _upcadigitos = "";
int _x = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bw = null;
_digitos = _codetext;
_cvs.Initialize(ba,_xview);
_cvs.ClearRect(_cvs.getTargetRect());
if (_codetext.length()==11) { 
_digitos = "0"+_digitos;};
// The module string is built only for exactly 12 characters, matching the fixed slices in
// `_preparaupca`.
if (_digitos.length()==12) { 
_upcadigitos = _preparaupca(_digitos);
if ((_upcadigitos).equals("") == false) { 
_epady = (int) (_xview.getHeight());
_epadx = (int) (_xview.getWidth());
// the bars leave 50dip free on each side
_largurabarras = (int) (_xview.getWidth()-__c.DipToCurrent((int) (100)));
_margemtexto = __c.DipToCurrent((int) (40));
// The 95 modules match the EAN-13 layout, so the module width is the same: 10 px at scale 1.
_li = (int) (95);
// width of a single module
_lepadx = (int) ((_largurabarras)/(double)_li);
_canto = (int) (_epady-_margemtexto);
_r1 = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_r1.Initialize((float) (0),(float) (0),_epadx,_epady);
_cvs.DrawRect(_r1,_xui.Color_White,__c.True,(float) (0));
_xb = __c.DipToCurrent((int) (50));
{
final int step36 = 1;
final int limit36 = (int) (_upcadigitos.length()-1);
_yb = (int) (0) ;
for (;_yb <= limit36 ;_yb = _yb + step36 ) {
_clre = _xui.Color_Black;
if (_upcadigitos.charAt(_yb)==BA.ObjectToChar("0")) { 
_clre = _xui.Color_White;
 };
// "2" marks guard bars, drawn at full height
if (_upcadigitos.charAt(_yb)==BA.ObjectToChar("2")) { 
_cvs.DrawLine((float) (_xb),(float) (0),(float) (_xb),(float) (_canto),_clre,(float) (_lepadx));
 }else {
_cvs.DrawLine((float) (_xb),(float) (0),(float) (_xb),(float) (_canto-_margemtexto),_clre,(float) (_lepadx));
 };
_xb = (int) (_xb+_lepadx);
 }
};
_f1 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_f1 = _xui.CreateFontAwesome((float) (14*4.5));
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb1.Initialize();
{
final int step47 = 1;
// The loop prints `_digitos`, so an added leading "0" appears in the text too.
final int limit47 = _digitos.length();
_x = (int) (1) ;
for (;_x <= limit47 ;_x = _x + step47 ) {
_sb1.Append(BA.ObjectToString(_digitos.charAt((int) (_x-1))));
// Spacing puts 8 spaces after the first digit, 6 after the sixth, 9 after the eleventh, 2 after
// each of the others, and none after the twelfth. This sets the first and last digits apart from
// the middle groups.
if (_x==1) { 
_sb1.Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ");}
else if(_x==6) { 
_sb1.Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ");}
else if(_x==11) { 
_sb1.Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ").Append(" ");}
else if(_x!=12) { 
_sb1.Append(" ").Append(" ");};
 }
};
// Uses the same position, font and alignment as the EAN-13 text: x = 1 dip, baseline 10 dip below
// the full-height bars.
_cvs.DrawText(_sb1.ToString(),(float) (__c.DipToCurrent((int) (1))),(float) (_canto+__c.DipToCurrent((int) (10))),_f1,_xui.Color_Black,BA.getEnumFromString(TextAlignment.class,"LEFT"));
 };
 };
_cvs.Invalidate();
_bw = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bw = _cvs.CreateBitmap();
_cvs.Release();
return _bw;
}
/**
 * Returns the Code 128 value of one printable ASCII character, which is its character code minus
 * 32. For example, 'A' (65) gives 33 and '1' (49) gives 17.
 */
public int  _valordigitocode128(String _digito) throws Exception{
if ((_digito).equals(" ")) { 
if (true) return (int) (0);};
if ((_digito).equals("!")) { 
if (true) return (int) (1);};
if ((_digito).equals("\"")) { 
if (true) return (int) (2);};
if ((_digito).equals("#")) { 
if (true) return (int) (3);};
if ((_digito).equals("$")) { 
if (true) return (int) (4);};
if ((_digito).equals("%")) { 
if (true) return (int) (5);};
if ((_digito).equals("&")) { 
if (true) return (int) (6);};
if ((_digito).equals("'")) { 
if (true) return (int) (7);};
if ((_digito).equals("(")) { 
if (true) return (int) (8);};
if ((_digito).equals(")")) { 
if (true) return (int) (9);};
if ((_digito).equals("*")) { 
if (true) return (int) (10);};
if ((_digito).equals("+")) { 
if (true) return (int) (11);};
if ((_digito).equals(",")) { 
if (true) return (int) (12);};
if ((_digito).equals("-")) { 
if (true) return (int) (13);};
if ((_digito).equals(".")) { 
if (true) return (int) (14);};
if ((_digito).equals("/")) { 
if (true) return (int) (15);};
if ((_digito).equals("0")) { 
if (true) return (int) (16);};
if ((_digito).equals("1")) { 
if (true) return (int) (17);};
if ((_digito).equals("2")) { 
if (true) return (int) (18);};
if ((_digito).equals("3")) { 
if (true) return (int) (19);};
if ((_digito).equals("4")) { 
if (true) return (int) (20);};
if ((_digito).equals("5")) { 
if (true) return (int) (21);};
if ((_digito).equals("6")) { 
if (true) return (int) (22);};
if ((_digito).equals("7")) { 
if (true) return (int) (23);};
if ((_digito).equals("8")) { 
if (true) return (int) (24);};
if ((_digito).equals("9")) { 
if (true) return (int) (25);};
if ((_digito).equals(":")) { 
if (true) return (int) (26);};
if ((_digito).equals(";")) { 
if (true) return (int) (27);};
if ((_digito).equals("<")) { 
if (true) return (int) (28);};
if ((_digito).equals("=")) { 
if (true) return (int) (29);};
if ((_digito).equals(">")) { 
if (true) return (int) (30);};
if ((_digito).equals("?")) { 
if (true) return (int) (31);};
if ((_digito).equals("@")) { 
if (true) return (int) (32);};
if ((_digito).equals("A")) { 
if (true) return (int) (33);};
if ((_digito).equals("B")) { 
if (true) return (int) (34);};
if ((_digito).equals("C")) { 
if (true) return (int) (35);};
if ((_digito).equals("D")) { 
if (true) return (int) (36);};
if ((_digito).equals("E")) { 
if (true) return (int) (37);};
if ((_digito).equals("F")) { 
if (true) return (int) (38);};
if ((_digito).equals("G")) { 
if (true) return (int) (39);};
if ((_digito).equals("H")) { 
if (true) return (int) (40);};
if ((_digito).equals("I")) { 
if (true) return (int) (41);};
if ((_digito).equals("J")) { 
if (true) return (int) (42);};
if ((_digito).equals("K")) { 
if (true) return (int) (43);};
if ((_digito).equals("L")) { 
if (true) return (int) (44);};
if ((_digito).equals("M")) { 
if (true) return (int) (45);};
if ((_digito).equals("N")) { 
if (true) return (int) (46);};
if ((_digito).equals("O")) { 
if (true) return (int) (47);};
if ((_digito).equals("P")) { 
if (true) return (int) (48);};
if ((_digito).equals("Q")) { 
if (true) return (int) (49);};
if ((_digito).equals("R")) { 
if (true) return (int) (50);};
if ((_digito).equals("S")) { 
if (true) return (int) (51);};
if ((_digito).equals("T")) { 
if (true) return (int) (52);};
if ((_digito).equals("U")) { 
if (true) return (int) (53);};
if ((_digito).equals("V")) { 
if (true) return (int) (54);};
if ((_digito).equals("W")) { 
if (true) return (int) (55);};
if ((_digito).equals("X")) { 
if (true) return (int) (56);};
if ((_digito).equals("Y")) { 
if (true) return (int) (57);};
if ((_digito).equals("Z")) { 
if (true) return (int) (58);};
if ((_digito).equals("[")) { 
if (true) return (int) (59);};
if ((_digito).equals("\\")) { 
if (true) return (int) (60);};
if ((_digito).equals("]")) { 
if (true) return (int) (61);};
if ((_digito).equals("^")) { 
if (true) return (int) (62);};
if ((_digito).equals("_")) { 
if (true) return (int) (63);};
if ((_digito).equals("`")) { 
if (true) return (int) (64);};
if ((_digito).equals("a")) { 
if (true) return (int) (65);};
if ((_digito).equals("b")) { 
if (true) return (int) (66);};
if ((_digito).equals("c")) { 
if (true) return (int) (67);};
if ((_digito).equals("d")) { 
if (true) return (int) (68);};
if ((_digito).equals("e")) { 
if (true) return (int) (69);};
if ((_digito).equals("f")) { 
if (true) return (int) (70);};
if ((_digito).equals("g")) { 
if (true) return (int) (71);};
if ((_digito).equals("h")) { 
if (true) return (int) (72);};
if ((_digito).equals("i")) { 
if (true) return (int) (73);};
if ((_digito).equals("j")) { 
if (true) return (int) (74);};
if ((_digito).equals("k")) { 
if (true) return (int) (75);};
if ((_digito).equals("l")) { 
if (true) return (int) (76);};
if ((_digito).equals("m")) { 
if (true) return (int) (77);};
if ((_digito).equals("n")) { 
if (true) return (int) (78);};
if ((_digito).equals("o")) { 
if (true) return (int) (79);};
if ((_digito).equals("p")) { 
if (true) return (int) (80);};
if ((_digito).equals("q")) { 
if (true) return (int) (81);};
if ((_digito).equals("r")) { 
if (true) return (int) (82);};
if ((_digito).equals("s")) { 
if (true) return (int) (83);};
if ((_digito).equals("t")) { 
if (true) return (int) (84);};
if ((_digito).equals("u")) { 
if (true) return (int) (85);};
if ((_digito).equals("v")) { 
if (true) return (int) (86);};
if ((_digito).equals("w")) { 
if (true) return (int) (87);};
if ((_digito).equals("x")) { 
if (true) return (int) (88);};
if ((_digito).equals("y")) { 
if (true) return (int) (89);};
if ((_digito).equals("z")) { 
if (true) return (int) (90);};
if ((_digito).equals("{")) { 
if (true) return (int) (91);};
if ((_digito).equals("|")) { 
if (true) return (int) (92);};
if ((_digito).equals("}")) { 
if (true) return (int) (93);};
if ((_digito).equals("~")) { 
if (true) return (int) (94);};
// An unlisted string returns 0, the same value as a space, so it adds nothing to the checksum.
return (int) (0);
}
}
