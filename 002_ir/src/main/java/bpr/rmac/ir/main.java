/*
 * Runs a JavaFX weighing-station app. At launch it builds the form, copies helper scripts, the
 * database and web pages out of the assets, opens an SQLite report table, starts an HTTP server
 * and a UDP socket, and then watches for a hotspot address. Weight readings arrive as ASCII UDP
 * packets tagged for an empty or a full scale: usocket_PacketArrived shows them, stores empty
 * weights as open reports, and pairs each full weight with the oldest open report before printing
 * it twice. The sender of the last packet is the destination for every outgoing UDP command, so
 * send_UDP, send_UDPrint and the tare buttons reach a scale only after it has reported. Module
 * state lives in static fields that initializeProcessGlobals sets up once, and start must call it
 * before the form exists. Each ResumableSub class is a state machine: a Sleep or WaitFor stores
 * the next state and returns, and the runtime calls resume again later.
 */
package bpr.rmac.ir;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

import javafx.application.Application;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class main extends Application {
    /**
     * Shared instance that the resumable subs could reach through their parent field. The subs are
     * always built with a null parent, so they only read static fields through it.
     */
    public static main mostCurrent = new main();
	/**
	 * Runtime context that raises the events of this module, such as appstart, timer ticks and
	 * socket events, by matching lower-cased sub names.
	 */
	public static BA ba = new FxBA("bpr.rmac.ir", "bpr.rmac.ir.main", null);

    // Registers the event subs; when run from the debug shell, raises the shell start-up events.
    static {
        // Registers the static subs of this class so that events raised by name can find them;
        // this must happen before any event is raised.
        ba.loadHtSubs(main.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "bpr.rmac.ir.main", ba);
        }
    }

    /**
     * Guard that makes initializeProcessGlobals run its module setup at most once per process.
     */
    private static boolean processGlobalsRun;
	
    public static Class<?> getObject() {
		return main.class;
	}

    public static void main(String[] args) {
        // Hands control to JavaFX, which creates a main instance on its own and calls start on the
        // application thread.
        launch(args);
    }

    @Override
    public void start(Stage stage) {
        try {
            // Turns off LCD sub-pixel text rendering; the property must be set before any text is
            // drawn to have an effect.
            System.setProperty("prism.lcdtext", "false");

            FxBA.application = this;
            // Scales layout sizes to the DPI of the primary screen.
            Common.setDensity(Screen.getPrimary().getDpi());
            Common.LogDebug("Program started.");
        

            // Every module global, including the label and timer wrappers used below, is created
            // here, so this must come before the form and the appstart event.
            initializeProcessGlobals();
                
    		Form frm = new Form();
    		// Wraps the JavaFX stage in a 900 by 600 form that is passed to appstart.
    		frm.initWithStage(ba, stage, 900, 600);
            // Raises appstart with the form and the raw command-line arguments as a String array,
            // so _appstart runs inside this try block.
            ba.raiseEvent(null, "appstart", frm, getParameters().getRaw().toArray(new String[0]));
            } catch (Throwable t) {
                // Any failure during start-up is printed and ends the process with exit code 1.
                BA.printException(t, true);
                System.exit(1);
            }
    }
	public static anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Version text shown in lblVertion by appstart.
	 */
	public static String _devicename = "";
	/**
	 * Read from the bpr.dat setting selectedPrinter in appstart, with a fixed model name as the
	 * default.
	 */
	public static String _printername = "";
	public static anywheresoftware.b4j.objects.JFX _fx = null;
	public static anywheresoftware.b4j.objects.Form _mainform = null;
	public static anywheresoftware.b4j.object.ServerWrapper _srvr = null;
	public static anywheresoftware.b4j.objects.SQL _sql1 = null;
	public static String _filesfolder = "";
	public static anywheresoftware.b4a.objects.collections.List _sampleweight = null;
	public static long _lastrepno = 0L;
	public static int _keymode = 0;
	/**
	 * Scale level read from settings at start-up and kept between 500 and 5000.
	 */
	public static int _selscallevel = 0;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblmenu = null;
	public static anywheresoftware.b4a.objects.collections.List _lstmenu = null;
	public static anywheresoftware.b4a.objects.collections.List _lstprinter = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblactiveop_shift = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lbldatetime = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblvertion = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblstatus = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lbl_inputserial1 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lbl_inputserial2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblshift = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblbachno = null;
	public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progressbar1 = null;
	public static anywheresoftware.b4a.objects.Timer _progressbartmr = null;
	public static anywheresoftware.b4a.objects.SocketWrapper.UDPSocket _usocket = null;
	public static b4rserializator _ser = null;
	/**
	 * Address and port of the sender of the last UDP packet; every outgoing packet goes here, and
	 * they stay empty and 0 until the first packet arrives.
	 */
	public static String _hostip = "";
	public static int _hostport = 0;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblip = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pnlmenu = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lbllcd_empty = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lbllcd_full = null;
	public static anywheresoftware.b4j.objects.ListViewWrapper _listview1 = null;
	public static anywheresoftware.b4j.objects.ListViewWrapper _listview2 = null;
	/**
	 * Set by each empty-scale or full-scale reading and cleared by SignalTimer every 4 seconds;
	 * when a flag is still false at a tick, the matching display shows No Signal.
	 */
	public static boolean _signale = false;
	public static boolean _signalf = false;
	public static anywheresoftware.b4a.objects.Timer _signaltimer = null;
	/**
	 * Last parsed empty-scale and full-scale readings, plus the net total shown by UpdateUI.
	 */
	public static double _emptyweight = 0;
	public static double _fullweight = 0;
	public static double _sumnetweight = 0;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblmaterialname = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lblsku = null;
	public static String _batchnumber = "";
	public static anywheresoftware.b4j.objects.LabelWrapper _lbl_batchnumber = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _lbl_netweight = null;
	public static b4j.example.paper_static _paper_static = null;
	public static b4j.example.pageorientation_static _pageorientation_static = null;
	public static b4j.example.printer_static _printer_static = null;
	public static b4j.example.printerjob_static _printerjob_static = null;
	public static b4j.example.dateutils _dateutils = null;
	public static b4j.example.cssutils _cssutils = null;
	public static externalprinter _externalprinter = null;
	public static mycode _mycode = null;
	public static act_setting _act_setting = null;
	public static act_bachnumber _act_bachnumber = null;
	public static act_calibrationmodee _act_calibrationmodee = null;
	public static act_calibrationmodef _act_calibrationmodef = null;
	public static act_rebooting _act_rebooting = null;
	public static act_selectshift _act_selectshift = null;
	public static act_selmaterial _act_selmaterial = null;
	public static act_seloperator _act_seloperator = null;
	public static act_selscallevel _act_selscallevel = null;
	public static act_setdate _act_setdate = null;
	public static act_setprinter _act_setprinter = null;
	public static dbutils _dbutils = null;
	public static formutils _formutils = null;
	public static showmenu _showmenu = null;
	public static xuiviewsutils _xuiviewsutils = null;
	/**
	 * Starts the start-up sequence. The call returns at the first Sleep, so the code in appstart
	 * after it runs while the rest of the sequence waits for its timers.
	 */
	public static void  _appintializa() throws Exception{
new ResumableSub_AppIntializa(null).resume(ba, null);
}
/**
 * Start-up state machine. State 0 clears leftover update files and reads the scale level; states 1
 * to 12 clamp it, copy assets, keep any existing database and start the server and socket. States
 * 13 and 14 run one second and two seconds later.
 */
public static class ResumableSub_AppIntializa extends BA.ResumableSub {
public ResumableSub_AppIntializa(main parent) {
this.parent = parent;
}
main parent;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Removes any newdb.db and newupdate.jar left in the app folder.
_mycode._newlog("Start App");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"newdb.db");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"newupdate.jar");
// The setting is parsed as a double and then cast, so a stored value such as 750.0 becomes 750;
// text that is not numeric throws NumberFormatException.
_selscallevel = (int)(Double.parseDouble(_mycode._getsetting("setting,dat","SelScalLevel",BA.NumberToString(500))));
if (true) break;

case 1:
// the scale level must lie between 500 and 5000
this.state = 4;
// Example: a stored value of 200 or 6000 moves to state 3, which resets it to 500, while 1500 is
// kept.
if (parent._selscallevel<500 || parent._selscallevel>5000) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_selscallevel = (int) (500);
 if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AP_start.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"AP_start.bat");
// Overwrites the copied AP_start.bat with a generated Windows batch script. The script waits by
// pinging localhost, sets up a hosted network using the HotspotKey setting, removes a block filter
// for that network and starts it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"AP_start.bat","ping 127.0.0.1 -n 6 > nul\nnetsh wlan set hostednetwork mode=allow ssid=scalenet key="+_mycode._getsetting("setting,dat","HotspotKey","CHANGE_ME")+" keyUsage=persistent\nping 127.0.0.1 -n 2 > nul\nnetsh wlan delete filter permission = block ssid=scalenet  networktype = infrastructure\nping 127.0.0.1 -n 2 > nul\nNETSH WLAN start hostednetwork");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AP_stop.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"AP_stop.bat");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"runBridge.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"runBridge.bat");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b4j-bridge.jar",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"b4j-bridge.jar");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"runLnkStart.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"runLnkStart.bat");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"runLnkStop.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"runLnkStop.bat");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AP_startShortcut.lnk",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"AP_startShortcut.lnk");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AP_stopShortcut.lnk",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"AP_stopShortcut.lnk");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setdateShortcut.lnk",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"setdateShortcut.lnk");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setdate.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"setdate.bat");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setdateRun.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"setdateRun.bat");
// Copies setdate.bat from the assets a second time.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setdate.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"setdate.bat");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setdate.lnk",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"setdate.lnk");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setdatelink.bat",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"setdatelink.bat");
// The sample weight list must be initialized before any code adds to it.
parent._sampleweight.Initialize();
if (true) break;

case 5:
this.state = 8;
// The asset database is copied only when db.db is missing, so stored reports survive a restart.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"db.db"))) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db.db",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"db.db");
 if (true) break;

case 8:
this.state = 9;
// Creates the www folder that the HTTP server serves static files from, and copies the web pages
// into it.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"www");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"index.html",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"/www/index.html");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Batch.html",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"/www/Batch.html");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FileUpload.html",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"/www/FileUpload.html");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Update.html",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"/www/Update.html");
if (true) break;

case 9:
this.state = 12;
// Any existing RunAppAgain.jar is deleted and then copied fresh from the assets in state 12, so
// the copy always matches the bundled one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"RunAppAgain.jar")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"RunAppAgain.jar");
 if (true) break;

case 12:
this.state = -1;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RunAppAgain.jar",anywheresoftware.b4a.keywords.Common.File.getDirApp(),"RunAppAgain.jar");
// Opens db.db with create-if-needed set to true; every report query in this module uses this
// connection.
parent._sql1.InitializeSQLite(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"db.db",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.Initialize(ba,"srvr");
// The HTTP server listens on port 51044, and its request logs go to the logs folder in the app
// directory.
parent._srvr.setPort((int) (51044));
parent._srvr.setStaticFilesFolder(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"www"));
parent._srvr.setLogsFileFolder(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"logs"));
// Each handler maps a path to a handler class in single-threaded mode. /AddFormulaItem reuses the
// AddMaterial class.
parent._srvr.AddHandler("/GetBackup","GetBackup",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/FileUpload","FileUpload",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/login","login",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/AddMaterial","AddMaterial",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/AddFormulaItem","AddMaterial",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/Report","Report",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/SqlQuery","SqlQuery",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/SqlNonQuery","SqlNonQuery",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/ping","Ping",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/lcd","lcd",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/Commands","Commands",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/savebach","savebach",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/UpdateDevice","UpdateDevice",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.AddHandler("/exitapp","exitapp",anywheresoftware.b4a.keywords.Common.True);
parent._srvr.Start();
// The serializer must be initialized before any UDP packet is built with convertArrayToBytes.
parent._ser._initialize(ba);
anywheresoftware.b4a.keywords.Common.LogImpl("2131146","usocket.Initialized 51142",0);
// Binds UDP port 51142 with an 8192-byte receive buffer; incoming datagrams raise
// usocket_PacketArrived.
parent._usocket.Initialize(ba,"usocket",(int) (51142),(int) (8192));
parent._mycode._get_activematerial();
parent._mycode._getactiveoprator();
// Pauses one second and resumes in state 13, so the access-point check runs after the socket and
// the active material and operator are set up.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 13;
return;
case 13:
this.state = -1;
;
_checkaccesspointisactive();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 14;
return;
case 14:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.LogImpl("2131154","Monitoring Pin2 state",0);
// After a second one-second pause, starts the module logic in mycode and fills both report lists.
parent._mycode._startapp();
_reportlist();
if (true) break;

            }
        }
    }
}
/**
 * Handles the appstart event: it shows Layout1 on the form, reads the chosen printer, starts
 * initialization, sets up the menu list and the date format, and starts the timers.
 */
public static String  _appstart(anywheresoftware.b4j.objects.Form _frm,String[] _args) throws Exception{
_mainform = _frm;
// The layout binds its views to the label and list wrappers declared above, so those fields are
// usable only after this call.
_mainform.getRootPane().LoadLayout(ba,"Layout1");
_mainform.Show();
_mainform.setTitle("acme.example");
_printername = _mycode._getsetting("bpr.dat","selectedPrinter","TSC_TTP-246M_Pro");
_appintializa();
_lstmenu.Initialize();
// Replaces the list that was just initialized with a new list of menu titles.
_lstmenu = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"print Last Report","Select Formulla","Select Operator","Select shift","Bach Number","Sel Scale Level","calibration Mode","Active HotSpot","Stop HotSpot","Set Date","SelectPrinter","Reset App","System Reset","System OFF","Developer Setting"});
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_lblvertion.setText(_devicename);
// Shows the stored batch number, or 1 when none is saved; UpdateUI later overwrites this label
// with a box number.
_lblbachno.setText(_mycode._getsetting("bpr.dat","bachnumber",BA.NumberToString(1)));
// The progress timer is created disabled and ticks once a second only after startProgress enables
// it.
_progressbartmr.Initialize(ba,"ProgressBartmr",(long) (1000));
_progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Ticks every 4 seconds to refresh the clock and check that weight signals are still arriving.
_signaltimer.Initialize(ba,"SignalTimer",(long) (4000));
_signaltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnhidemenu_click() throws Exception{
_pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Plays the beep; the number is only written to the log.
_setbazer((int) (50));
return "";
}
/**
 * Handles every menu button through one sub: the clicked button's text is matched against a fixed
 * list of titles, and the menu panel is hidden afterwards.
 */
public static String  _btnsmenu_click() throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _sender1 = null;
int _resu = 0;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _stc = null;
String _sql = "";
int _answer = 0;
anywheresoftware.b4j.objects.Shell _shell = null;
_setbazer((int) (300));
_sender1 = new anywheresoftware.b4j.objects.ButtonWrapper();
// Sender returns the button that raised the click event, so one handler serves all the menu
// buttons.
_sender1.setObject((javafx.scene.control.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("21441795",_sender1.getText(),0);
// switchObjectToInt returns the index of the first title equal to the text, or -1 when none
// matches; for -1 no case runs and only the menu is hidden.
switch (BA.switchObjectToInt(_sender1.getText(),"AnyDesk","print Last Tag","Select Material","Select Operator","Select shift","Calibration 2","Calibration 1","Set Date","SelectPrinter","Bach Number","System OFF","Reset App","System Reset","Active HotSpot","Developer Setting","Stop HotSpot")) {
case 0: {
_shell = new anywheresoftware.b4j.objects.Shell();
// Starts a remote-desktop executable from a relative path with c:\ACME as its argument; when the
// process ends, js_ProcessCompleted runs.
_shell.InitializeDoNotHandleQuotes("js","AnyDesk\\AnyDeskPortable.exe",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("c:\\ACME")}));
// A timeout of -1 lets the process run without a time limit.
_shell.Run(ba,(long) (-1));
_setbazer((int) (1000));
 break; }
case 1: {
_btnhidemenu_click();
_resu = 0;
_stc = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
// Fetches the newest report that has a full weight; with limit 1 the loop reads at most one id.
_sql = ("select * from  report where FullWeight>0 order by id desc limit 1");
_stc = _sql1.ExecQuery(_sql);
while (_stc.NextRow()) {
_resu = (int)(Double.parseDouble(_stc.GetString("id")));
 }
;
_stc.Close();
// resu stays 0 when no completed report exists, and then nothing is printed.
if (_resu>0) { 
_externalprinter._print(_resu);};
 break; }
case 2: {
_act_selmaterial._show();
 break; }
case 3: {
_act_seloperator._show();
 break; }
case 4: {
_act_selectshift._show();
 break; }
case 5: {
_act_calibrationmodef._show();
 break; }
case 6: {
_act_calibrationmodee._show();
 break; }
case 7: {
_act_setdate._show();
 break; }
case 8: {
_act_setprinter._show();
 break; }
case 9: {
_act_bachnumber._show();
 break; }
case 10: {
_answer = 0;
// The dialog has a positive button labelled Yes and a negative button labelled No; only Yes goes
// on.
_answer = _fx.Msgbox2(_mainform,"Are you sure?","Turn off","Yes","","No",_fx.MSGBOX_CONFIRMATION);
if (_answer==_fx.DialogResponse.POSITIVE) { 
_shell = new anywheresoftware.b4j.objects.Shell();
// Runs the OS shutdown command with -s to power off; command 12 uses -r to restart.
_shell.InitializeDoNotHandleQuotes("js","shutdown",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-s"}));
_shell.Run(ba,(long) (-1));
_setbazer((int) (1000));
// Shows the countdown bar, which rechecks the access point when it runs out.
_startprogress();
 };
 break; }
case 11: {
_answer = 0;
_answer = _fx.Msgbox2(_mainform,"Are you sure?","Turn off","Yes","","No",_fx.MSGBOX_CONFIRMATION);
if (_answer==_fx.DialogResponse.POSITIVE) { 
// Starts RunAppAgain.jar; sh3_ProcessCompleted closes this app once that process ends
// successfully.
_closeapp();
_setbazer((int) (1000));
_startprogress();
 };
 break; }
case 12: {
_answer = 0;
_answer = _fx.Msgbox2(_mainform,"Are you sure?","reset","Yes","","No",_fx.MSGBOX_CONFIRMATION);
if (_answer==_fx.DialogResponse.POSITIVE) { 
_shell = new anywheresoftware.b4j.objects.Shell();
_shell.InitializeDoNotHandleQuotes("js","shutdown",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-r"}));
_shell.Run(ba,(long) (-1));
_setbazer((int) (1000));
_startprogress();
 };
 break; }
case 13: {
_answer = 0;
_answer = _fx.Msgbox2(_mainform,"Are you sure turn on Automatic an Start System?","reset","Yes","","No",_fx.MSGBOX_CONFIRMATION);
if (_answer==_fx.DialogResponse.POSITIVE) { 
// Runs the access-point start routine of the settings module.
_act_setting._ap_start();
 };
 break; }
case 14: {
_act_setting._show();
 break; }
case 15: {
_act_setting._ap_stop();
 break; }
}
;
// Hides the menu after every choice, including an unmatched one.
_btnhidemenu_click();
return "";
}
/**
 * Sends the tare command for the empty scale as a six-field packet whose last field is hx001. It
 * goes to hostIP and hostPort, so it reaches a scale only after one has sent a packet.
 */
public static String  _btntare1_click() throws Exception{
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
_up.Initialize(_ser._convertarraytobytes(new Object[]{(Object)("@tareE")," ",(Object)(" "),(Object)(" "),(Object)(" "),(Object)("hx001")}),_hostip,_hostport);
_usocket.Send(_up);
_setbazer((int) (1000));
return "";
}
/**
 * Same as btnTare1_Click but sends the tare command for the full scale.
 */
public static String  _btntare2_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
_up.Initialize(_ser._convertarraytobytes(new Object[]{(Object)("@tareF")," ",(Object)(" "),(Object)(" "),(Object)(" "),(Object)("hx001")}),_hostip,_hostport);
_usocket.Send(_up);
_setbazer((int) (1000));
return "";
}
/**
 * Reads this machine's IP through a server socket created on port 0, which is used only to call
 * GetMyIP.
 */
public static String  _checkaccesspointisactive() throws Exception{
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _matchina = null;
_matchina = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_matchina.Initialize(ba,(int) (0),"");
anywheresoftware.b4a.keywords.Common.LogImpl("21376259",_matchina.GetMyIP(),0);
// the hotspot network uses addresses containing ".137."
if (_matchina.GetMyIP().indexOf(".137.")<0) { 
_lblip.setText("Do not start WiFi");
// Starts the access point and the 20-second progress countdown. When the countdown ends,
// ProgressBartmr_Tick calls this check again, so it repeats until an address containing .137.
// appears.
_act_setting._ap_start();
_startprogress();
 }else {
_lblip.setText(_matchina.GetMyIP());
 };
return "";
}
/**
 * Relaunches the app by running java -jar on RunAppAgain.jar from the app folder; the sh3 event
 * name sends the result to sh3_ProcessCompleted.
 */
public static String  _closeapp() throws Exception{
anywheresoftware.b4j.objects.Shell _shell = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_shell = new anywheresoftware.b4j.objects.Shell();
_l = new anywheresoftware.b4a.objects.collections.List();
_l = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"-jar",anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirApp(),"RunAppAgain.jar")});
_shell.Initialize("sh3","java",_l);
_shell.Run(ba,(long) (-1));
return "";
}
/**
 * Receives the result of processes started with the js event name and reports access-point start
 * or stop from their output text.
 */
public static String  _js_processcompleted(boolean _success,int _exitcode,String _stdout,String _stderr) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("2589825",("Success: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success))+",\n"+"Out: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_stdout))+"\n"+"Error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_stderr))+""),0);
// indexOf must return more than 0, so the phrase is ignored when the output begins with it.
if (_stdout.indexOf("network stopped")>0) { 
_fx.Msgbox(_mainform,"AP Stoped Success","ACME");
 };
if (_stdout.indexOf("network started")>0) { 
_fx.Msgbox(_mainform,"AP Started Success","ACME");
 };
return "";
}
public static String  _lblbachno_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
int _answer = 0;
// Only a double click on the batch label offers to quit the app.
if (_event.getClickCount()==2) { 
_answer = 0;
_answer = _fx.Msgbox2(_mainform,"Are you sure?","Exit App","Yes","","No",_fx.MSGBOX_CONFIRMATION);
if (_answer==_fx.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
return "";
}
public static String  _lblmenu_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
_pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
_setbazer((int) (50));
return "";
}
public static String  _lblsettingmaterial_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
_setbazer((int) (100));
anywheresoftware.b4a.keywords.Common.LogImpl("2786434","lblSettingMaterial_MouseClicked",0);
return "";
}
public static String  _mainform_closed() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Each time the form gains focus, it is put back to full screen with no exit hint and brought to
 * the front.
 */
public static String  _mainform_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_formutils._setfullscreenexithint(_mainform,"");
_formutils._setfullscreen(_mainform,anywheresoftware.b4a.keywords.Common.True);
_formutils._tofront(_mainform);
 };
return "";
}
/**
 * Builds an HTML fragment from all request parameters, with one line per parameter name. Example:
 * a=1 and b=x with b=y give " 1</br> x y</br>"; the line order follows the map's key order, and
 * the names are not included.
 */
public static String  _printallparameters(anywheresoftware.b4j.object.JServlet.ServletRequestWrapper _req) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.BA.IterableList _keys = null;
int _i = 0;
String _allp = "";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = _req.getParameterMap();
_keys = _mp.Keys();
{
final int step2 = 1;
// With no parameters the limit is -1 and the loop body never runs, so the result is an empty
// string.
final int limit2 = (int) (_keys.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// each parameter maps to an array of values
for (String _i1 : (String[]) _mp.Get(BA.ObjectToString(_keys.Get((int) (_i))))) {
_sb.Append(" ").Append(_i1);
 }
;
_sb.Append("</br>");
 }
};
_allp = _sb.ToString();
return _allp;
}
/**
 * Sets up the globals of the library modules first, then this module, then the app modules. Any
 * checked exception is rethrown as RuntimeException, which start catches.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            paper_static._process_globals();
            pageorientation_static._process_globals();
            printer_static._process_globals();
            printerjob_static._process_globals();
            dateutils._process_globals();
            cssutils._process_globals();
            _process_globals();
            externalprinter._process_globals();
            mycode._process_globals();
            act_setting._process_globals();
            act_bachnumber._process_globals();
            act_calibrationmodee._process_globals();
            act_calibrationmodef._process_globals();
            act_rebooting._process_globals();
            act_selectshift._process_globals();
            act_selmaterial._process_globals();
            act_seloperator._process_globals();
            act_selscallevel._process_globals();
            act_setdate._process_globals();
            act_setprinter._process_globals();
            dbutils._process_globals();
            formutils._process_globals();
            showmenu._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Gives every global its start value and creates empty view, timer and socket wrappers; the layout
 * and appstart initialize them later.
 */
public static String  _process_globals() throws Exception{
_devicename = "ACME.EXAMPLE-V-144";
_printername = "";
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_srvr = new anywheresoftware.b4j.object.ServerWrapper();
_sql1 = new anywheresoftware.b4j.objects.SQL();
_filesfolder = "uploaded";
_sampleweight = new anywheresoftware.b4a.objects.collections.List();
_lastrepno = (long) (0);
_keymode = (int) (0);
// Placeholder until AppIntializa reads the stored, clamped scale level.
_selscallevel = (int) (1);
_lblmenu = new anywheresoftware.b4j.objects.LabelWrapper();
_lstmenu = new anywheresoftware.b4a.objects.collections.List();
_lstprinter = new anywheresoftware.b4a.objects.collections.List();
// Fixed list of printer names that can be chosen.
_lstprinter = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"TSC_TTP-246M_Pro","TSC_TTP-246M_epl","TSC_TTP-246M_Zpl","BIXOLON_SLP-TX403","MicrosoftPrinttoPDF"});
_lblactiveop_shift = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldatetime = new anywheresoftware.b4j.objects.LabelWrapper();
_lblvertion = new anywheresoftware.b4j.objects.LabelWrapper();
_lblstatus = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_inputserial1 = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_inputserial2 = new anywheresoftware.b4j.objects.LabelWrapper();
_lblshift = new anywheresoftware.b4j.objects.LabelWrapper();
_lblbachno = new anywheresoftware.b4j.objects.LabelWrapper();
_progressbar1 = new anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper();
_progressbartmr = new anywheresoftware.b4a.objects.Timer();
_usocket = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket();
_ser = new b4rserializator();
_hostip = "";
_hostport = (int) (0);
_lblip = new anywheresoftware.b4j.objects.LabelWrapper();
_pnlmenu = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_lbllcd_empty = new anywheresoftware.b4j.objects.LabelWrapper();
_lbllcd_full = new anywheresoftware.b4j.objects.LabelWrapper();
_listview1 = new anywheresoftware.b4j.objects.ListViewWrapper();
_listview2 = new anywheresoftware.b4j.objects.ListViewWrapper();
_signale = anywheresoftware.b4a.keywords.Common.False;
_signalf = anywheresoftware.b4a.keywords.Common.False;
_signaltimer = new anywheresoftware.b4a.objects.Timer();
_emptyweight = 0;
_fullweight = 0;
_sumnetweight = 0;
_lblmaterialname = new anywheresoftware.b4j.objects.LabelWrapper();
_lblsku = new anywheresoftware.b4j.objects.LabelWrapper();
_batchnumber = "";
_lbl_batchnumber = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_netweight = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
/**
 * Counts the bar down by 0.05 every second. Starting from 1, it drops below 0 after about 20
 * ticks, then stops the timer, hides the bar and runs the access-point check again.
 */
public static String  _progressbartmr_tick() throws Exception{
_progressbar1.setProgress(_progressbar1.getProgress()-0.05);
if (_progressbar1.getProgress()<0) { 
_progressbartmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_checkaccesspointisactive();
 };
return "";
}
/**
 * Reads one serialized object from a stream. The whole stream is first copied into a byte array,
 * then a big-endian RandomAccessFile over those bytes reads the object at offset 0; the input
 * stream is not closed here.
 */
public static Object  _readobject(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in) throws Exception{
Object _o = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (0));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize3(_out.ToBytesArray(),anywheresoftware.b4a.keywords.Common.False);
_o = _raf.ReadObject((long) (0));
_raf.Close();
return _o;
}
/**
 * Refills both lists from the report table: open reports with no full weight go to ListView1, and
 * completed reports go to ListView2.
 */
public static String  _reportlist() throws Exception{
String _sql = "";
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _stc = null;
double _empw = 0;
int _repo = 0;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _stc1 = null;
String _did = "";
double _fullw = 0;
double _netw = 0;
double _emw = 0;
String _dt = "";
anywheresoftware.b4a.keywords.Common.LogImpl("21638401","Show Report ........................",0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// Both lists are cleared first so that each call shows only the current rows.
_listview1.getItems().Clear();
_listview2.getItems().Clear();
// reports still waiting for their full weight
_sql = ("select * from  report where FullWeight=0 order by id limit 20");
_stc = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_stc = _sql1.ExecQuery(_sql);
while (_stc.NextRow()) {
_empw = (double)(Double.parseDouble(_stc.GetString("EmptyWeight")));
_repo = (int)(Double.parseDouble(_stc.GetString("id")));
// Items take the form id > empty weight with three decimals and no grouping, for example "17 >
// 12.345". The @SaveF handling splits this text on the > sign.
_listview1.getItems().Add((Object)(BA.NumberToString(_repo)+" > "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_empw,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
 }
;
_stc.Close();
// completed reports, newest first
_sql = ("select * from  report where FullWeight>0 order by id desc limit 20");
_stc1 = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_stc1 = _sql1.ExecQuery(_sql);
while (_stc1.NextRow()) {
_did = _stc1.GetString("id");
_emw = 0;
_fullw = 0;
_netw = 0;
// Weights are read through isInt from mycode, and each is reset to 0 before the row is read.
_emw = _mycode._isint(_stc1.GetString("EmptyWeight"));
_fullw = _mycode._isint(_stc1.GetString("FullWeight"));
_netw = _mycode._isint(_stc1.GetString("NetWeight"));
_dt = _stc1.GetString("DT");
// Example line: id 42 padded to four digits gives "0042 > DT > 20.000 - 5.000 = 15.000", showing
// full minus empty equals net.
_listview2.getItems().Add((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_did)),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" > "+_dt+" > "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_fullw,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+" - "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_emw,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+" = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_netw,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
 }
;
_stc1.Close();
return "";
}
/**
 * Sends one command as the first of six string fields, with the other five empty, to the last
 * known sender.
 */
public static void  _send_udp(String _cmd) throws Exception{
new ResumableSub_send_UDP(null, _cmd).resume(ba, null);
}
/**
 * The fields are captured before Sleep(0). The packet is built and sent only after the current
 * event handler has returned and the message loop calls resume again.
 */
public static class ResumableSub_send_UDP extends BA.ResumableSub {
public ResumableSub_send_UDP(main parent,
String _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
main parent;
String _cmd1;
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
String _s1 = "";
String _s2 = "";
String _s3 = "";
String _s4 = "";
String _s5 = "";
String _s6 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
_s1 = "";
_s2 = "";
_s3 = "";
_s4 = "";
_s5 = "";
_s6 = "";
_s1 = _cmd1;
_s2 = "";
_s3 = "";
_s4 = "";
_s5 = "";
_s6 = "";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
;
// The six strings are packed by the serializer; the receiver expects this six-field layout, which
// the tare and print commands also use.
_up.Initialize(parent._ser._convertarraytobytes(new Object[]{(Object)(_s1),(Object)(_s2),(Object)(_s3),(Object)(_s4),(Object)(_s5),(Object)(_s6)}),parent._hostip,parent._hostport);
parent._usocket.Send(_up);
if (true) break;

            }
        }
    }
}
/**
 * Sends a print request of six fields: the word print, the colour and print-type numbers as text,
 * and three lines of text.
 */
public static void  _send_udprint(int _clr,int _printtype,String _txt1,String _txt2,String _txt3) throws Exception{
new ResumableSub_send_UDPrint(null, _clr, _printtype, _txt1, _txt2, _txt3).resume(ba, null);
}
/**
 * Works like ResumableSub_send_UDP; the send is put off by Sleep(0) until the caller's handler has
 * returned.
 */
public static class ResumableSub_send_UDPrint extends BA.ResumableSub {
public ResumableSub_send_UDPrint(main parent,
int _clr1,int _printtype1,String _txt11,String _txt21,String _txt31) {
this.parent = parent;
this._clr1 = _clr1;
this._printtype1 = _printtype1;
this._txt11 = _txt11;
this._txt21 = _txt21;
this._txt31 = _txt31;
}
main parent;
int _clr1;
int _printtype1;
String _txt11;
String _txt21;
String _txt31;
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _up = null;
String _s1 = "";
String _s2 = "";
String _s3 = "";
String _s4 = "";
String _s5 = "";
String _s6 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_up = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
_s1 = "";
_s2 = "";
_s3 = "";
_s4 = "";
_s5 = "";
_s6 = "";
_s1 = "print";
_s2 = BA.NumberToString(_clr1);
_s3 = BA.NumberToString(_printtype1);
_s4 = _txt11;
_s5 = _txt21;
_s6 = _txt31;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
;
_up.Initialize(parent._ser._convertarraytobytes(new Object[]{(Object)(_s1),(Object)(_s2),(Object)(_s3),(Object)(_s4),(Object)(_s5),(Object)(_s6)}),parent._hostip,parent._hostport);
parent._usocket.Send(_up);
if (true) break;

            }
        }
    }
}
/**
 * Plays the beep sound from the assets and returns a wrapper that callers could wait on; the
 * argument is only logged, and the clip plays for its own length.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setbazer(int _tmr) throws Exception{
ResumableSub_SetBazer wrapper = new ResumableSub_SetBazer(null,_tmr);
wrapper.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), wrapper);
}
/**
 * Any exception raised while the player is created or played moves the machine to state 5 through
 * catchState, so a missing sound file is logged and the caller does not fail.
 */
public static class ResumableSub_SetBazer extends BA.ResumableSub {
public ResumableSub_SetBazer(main parent,
int _tmr) {
this.parent = parent;
this._tmr = _tmr;
}
main parent;
int _tmr;
anywheresoftware.b4j.objects.MediaPlayerWrapper _mp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("2458753","SetBazer",0);
if (true) break;

case 1:
// playback errors are caught and logged in state 5
this.state = 6;
// Sets state 6 as the next step and 5 as the handler for errors in the protected block entered at
// state 3.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_mp = new anywheresoftware.b4j.objects.MediaPlayerWrapper();
_mp.Initialize(ba,"MP",anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep-08b.mp3"));
_mp.Play();
anywheresoftware.b4a.keywords.Common.LogImpl("2458758",BA.NumberToString(_tmr),0);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("2458760",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
// Signals completion with 0 to anything waiting on the returned wrapper.
Common.ReturnFromResumableSub(this, 0);
return;

            }
        } 
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception reaches the caller;
            // otherwise the machine jumps to the handler and stores the exception for
            // LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Handles the end of the RunAppAgain.jar process started by closeApp.
 */
public static void  _sh3_processcompleted(boolean _success,int _exitcode,String _stdout,String _stderr) throws Exception{
ResumableSub_sh3_ProcessCompleted wrapper = new ResumableSub_sh3_ProcessCompleted(null,_success,_exitcode,_stdout,_stderr);
wrapper.resume(ba, null);
}
public static class ResumableSub_sh3_ProcessCompleted extends BA.ResumableSub {
public ResumableSub_sh3_ProcessCompleted(main parent,
boolean _success,int _exitcode,String _stdout,String _stderr) {
this.parent = parent;
this._success = _success;
this._exitcode = _exitcode;
this._stdout = _stdout;
this._stderr = _stderr;
}
main parent;
boolean _success;
int _exitcode;
String _stdout;
String _stderr;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("2917505",BA.ObjectToString(_success),0);
anywheresoftware.b4a.keywords.Common.LogImpl("2917506",_stdout,0);
anywheresoftware.b4a.keywords.Common.LogImpl("2917507",_stderr,0);
if (true) break;

case 1:
this.state = 4;
// Only a successful run closes this app, after a 500 ms pause; on failure the app keeps running.
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 5;
return;
case 5:
this.state = 4;
;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs every 4 seconds: it refreshes the clock label and marks each scale display whose flag is
 * still false.
 */
public static String  _signaltimer_tick() throws Exception{
_lbldatetime.setText(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_signale==anywheresoftware.b4a.keywords.Common.False) { 
_lbllcd_empty.setText("No Signal");};
if (_signalf==anywheresoftware.b4a.keywords.Common.False) { 
_lbllcd_full.setText("No Signal");};
// cleared here, set again by each arriving weight packet
_signale = anywheresoftware.b4a.keywords.Common.False;
_signalf = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the countdown that ProgressBartmr_Tick drives, beginning with a full bar.
 */
public static String  _startprogress() throws Exception{
_progressbar1.setProgress(1);
_progressbartmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Refreshes the labels for shift, operator, material and batch from the saved settings and the
 * active material in mycode.
 */
public static void  _updateui() throws Exception{
ResumableSub_UpdateUI wrapper = new ResumableSub_UpdateUI(null);
wrapper.resume(ba, null);
}
public static class ResumableSub_UpdateUI extends BA.ResumableSub {
public ResumableSub_UpdateUI(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("2983041","=============================================",0);
parent._lblshift.setText(parent._mycode._getsetting("bpr.dat","shift","A"));
parent._lblactiveop_shift.setText(parent._mycode._getsetting("bpr.dat","opratorname","non"));
parent._lblmaterialname.setText(parent._mycode._activemterial.name);
parent._lblsku.setText(parent._mycode._activemterial.code);
parent._batchnumber = parent._mycode._getsetting("bpr.dat","bachnumber",BA.NumberToString(123));
// Shows the box number that externalprinter derives from the batch number, rather than the batch
// number itself.
parent._lblbachno.setText(BA.NumberToString(parent._externalprinter._getboxnumber(parent._batchnumber)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._lbl_batchnumber.setText(parent._batchnumber);
// Net total with exactly one decimal and grouping, for example 1234.5 shown as 1,234.5 Kg.
parent._lbl_netweight.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._sumnetweight,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True)+" Kg");
if (true) break;

            }
        }
    }
}
/**
 * Handles each incoming datagram from a scale.
 */
public static void  _usocket_packetarrived(anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _packet) throws Exception{
ResumableSub_usocket_PacketArrived wrapper = new ResumableSub_usocket_PacketArrived(null,_packet);
wrapper.resume(ba, null);
}
/**
 * Checks the packet text for each tag in turn, so one packet can update both displays and trigger
 * saves. A calibration reply (+msgE, +GetE, +msgF or +GetF) is passed to its form and ends the
 * handling. Save requests wait for mycode to finish before they reply and refresh.
 */
public static class ResumableSub_usocket_PacketArrived extends BA.ResumableSub {
public ResumableSub_usocket_PacketArrived(main parent,
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _packet) {
this.parent = parent;
this._packet = _packet;
}
main parent;
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _packet;
String _s = "";
int _s1 = 0;
int _s2 = 0;
String _ew = "";
boolean _res = false;
String _s0 = "";
String[] _data = null;
String _fw = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._lbldatetime.setText(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// replies go back to the sender of the last packet
parent._hostip = _packet.getHostAddress();
parent._hostport = _packet.getPort();
// The payload is decoded as ASCII using only the bytes between the packet's offset and length.
_s = anywheresoftware.b4a.keywords.Common.BytesToString(_packet.getData(),_packet.getOffset(),_packet.getLength(),"ASCII");
if (true) break;

case 1:
// empty-weight reading
this.state = 14;
if (_s.indexOf("wne")>-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Long packets are cut to their first 33 characters in the input label.
if (_s.length()>33) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._lbl_inputserial1.setText(_s.substring((int) (0),(int) (33)));
 if (true) break;

case 8:
this.state = 9;
parent._lbl_inputserial1.setText(_s);
 if (true) break;

case 9:
this.state = 10;
parent._signale = anywheresoftware.b4a.keywords.Common.True;
_s1 = _s.indexOf("wne");
_s2 = _s.indexOf("wne");
_s2 = _s.indexOf("kg");
// The weight is the text between the tag and the first kg. Example: "wne12.345kg" gives s1 = 0 and
// s2 = 8, so substring(3, 8) is "12.345". A kg before the tag would make the substring fail.
parent._emptyweight = (double)(Double.parseDouble(_s.substring((int) (_s1+3),_s2)));
parent._lbllcd_empty.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._emptyweight,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False));
if (true) break;

case 10:
this.state = 13;
// While the empty-scale calibration form is open, it shows the same reading.
if (parent._act_calibrationmodee._isshow) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._act_calibrationmodee._lblweight.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._emptyweight,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False));
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
// full-weight reading
this.state = 27;
if (_s.indexOf("wnf")>-1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 22;
if (_s.length()>33) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
parent._lbl_inputserial2.setText(_s.substring((int) (0),(int) (33)));
 if (true) break;

case 21:
this.state = 22;
parent._lbl_inputserial2.setText(_s);
 if (true) break;

case 22:
this.state = 23;
parent._signalf = anywheresoftware.b4a.keywords.Common.True;
_s1 = _s.indexOf("wnf");
_s2 = _s.indexOf("wnf");
_s2 = _s.indexOf("kg");
// Same parsing as for the empty scale; for example, "wnf20.5kg" gives 20.5.
parent._fullweight = (double)(Double.parseDouble(_s.substring((int) (_s1+3),_s2)));
parent._lbllcd_full.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._fullweight,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False));
if (true) break;

case 23:
this.state = 26;
if (parent._act_calibrationmodef._isshow) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._act_calibrationmodef._lblweight.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._fullweight,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False));
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
// save request for an empty weight
this.state = 30;
if (_s.indexOf("@SaveE")>-1) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.LogImpl("2196647",_s,0);
_s1 = _s.indexOf("SaveE");
_s2 = _s.indexOf("SaveE");
_s2 = _s.indexOf("kg");
// Example: "@SaveE5.2kg" has SaveE at index 1, so the text from index 6 up to kg at index 9 is
// "5.2".
_ew = _s.substring((int) (_s1+5),_s2);
// Waits for the complete event raised when saveReportE finishes, then resumes in state 50.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._mycode._savereporte(_ew));
this.state = 50;
return;

case 30:
// save request for a full weight, matched to the oldest open report
this.state = 37;
if (_s.indexOf("@SaveF")>-1) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.LogImpl("2196657",_s,0);
if (true) break;

case 33:
this.state = 36;
// With no open report listed, the full weight is not saved, but the lists are still refreshed.
if (parent._listview1.getItems().getSize()>0) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_s0 = BA.ObjectToString(parent._listview1.getItems().Get((int) (0)));
// Splitting "17 > 12.345" on > gives the id "17 " and the empty weight " 12.345";
// Double.parseDouble ignores the surrounding spaces.
_data = anywheresoftware.b4a.keywords.Common.Regex.Split(">",_s0);
_s1 = _s.indexOf("SaveF");
_s2 = _s.indexOf("SaveF");
_s2 = _s.indexOf("kg");
_fw = _s.substring((int) (_s1+5),_s2);
// Saves the full weight against the oldest open report, passing its empty weight, the new full
// weight and its id text, and resumes in state 51.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._mycode._savereportf((double)(Double.parseDouble(_data[(int) (1)])),(double)(Double.parseDouble(_fw)),_data[(int) (0)]));
this.state = 51;
return;

case 36:
this.state = 37;
_reportlist();
 if (true) break;

case 37:
this.state = 40;
if (_s.indexOf("+msgE")>-1) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent._act_calibrationmodee._getdata(_s);
// Ending here skips every later tag check for this packet.
return;

case 40:
this.state = 43;
if (_s.indexOf("+GetE")>-1) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
parent._act_calibrationmodee._getdata(_s);
return;

case 43:
this.state = 46;
if (_s.indexOf("+msgF")>-1) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
parent._act_calibrationmodef._getdata(_s);
return;

case 46:
this.state = 49;
if (_s.indexOf("+GetF")>-1) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._act_calibrationmodef._getdata(_s);
return;

case 49:
this.state = -1;
;
if (true) break;

case 50:
this.state = 30;
// Result of saveReportE; it is stored but does not change what happens next.
_res = (Boolean) result[0];
;
// Acknowledges the save to the scale, refreshes the lists and goes on to check for @SaveF.
parent._send_udp("+SaveE");
_reportlist();
 if (true) break;

case 51:
this.state = 36;
_res = (Boolean) result[0];
;
parent._send_udp("+SaveF");
// Prints the completed report, then prints it again after 500 ms, and refreshes the lists in state
// 36.
parent._externalprinter._print((int)(Double.parseDouble(_data[(int) (0)])));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 52;
return;

case 52:
this.state = 36;
;
parent._externalprinter._print((int)(Double.parseDouble(_data[(int) (0)])));
 if (true) break;

            }
        }
    }
}
// target of the "complete" events awaited in usocket_PacketArrived
public static void  _complete(boolean _result) throws Exception{
}
}
