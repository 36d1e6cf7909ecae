/*
 * Runs a console program that starts an external executable and then exits. The static block
 * builds the runtime context and loads the event subs. main runs the process globals once, then
 * raises appstart. That event logs a greeting, starts runApp, and enters the message loop. runApp
 * is a resumable state machine: it waits 2 seconds, launches the executable through Shell, waits 1
 * second, and ends the application.
 */
package b4j.run.jar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.StandardBA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Shell;

public class main {
	
	public static main mostCurrent = new main();
	public static BA ba;
	
	static {
		ba = new StandardBA("b4j.run.jar", "b4j.run.jar.main", null); 
		ba.loadHtSubs(main.class);
		// The SHELL and CREATE events are raised only when the runtime context is a shell variant.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.run.jar.main", ba);
		}
		
	}

    public static Common __c;

	private static boolean processGlobalsRun;
	private static byte[][] bb;
	public static Class<?> getObject() {
		return main.class;
	}
	public static void main(final String[] args) throws Exception {
		try {
            Common.LogDebug("Program started.");
            
			initializeProcessGlobals();
			ba.raiseEvent(null, "appstart", new Object[] {args});

		} catch (Throwable e) {
			BA.printException(e, true);
		}
		finally {
			Common.LogDebug("Program terminated (StartMessageLoop was not called).");
        }
	}
public static String _appstart(String[] args) throws Exception{
Common.LogImpl("","Hello world!!!",0);
_runapp();
Common.StartMessageLoop(ba);
return "";
}

public static void initializeProcessGlobals() {
    
    // The flag makes repeated calls run _process_globals only once.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
// XORs the bytes in place with the package name, a salt and four bytes derived from the key, then reads them as UTF-8.
public static String decode(byte[] value, int key) throws Exception {
	// Integer division drops the key's low two bits, so keys 8 through 11 all give the same seed.
	int seed = key / 4 + 321873;
	// The first two rows are cached, but row 2 is rebuilt on every call because it depends on the
	// key.
	if (main.bb == null) {
		main.bb = new byte[3][];
		main.bb[0] = BA.packageName.getBytes("UTF8");
		main.bb[1] = "".getBytes("UTF8");
	}
	// Stores the seed as four big-endian bytes.
	main.bb[2] = new byte[] {(byte) (seed >>> 24), (byte) (seed >>> 16), (byte) (seed >>> 8), (byte) seed};
	try {
		for (int k = 0; k < 3; k++) {
			for (int j = 0; j < value.length; j++) {
				value[j] ^= main.bb[k][j % main.bb[k].length];
			}
		}
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	return new String(value, "UTF8");
}

public static String _process_globals() throws Exception{
return "";
}
public static void  _runapp() throws Exception{
ResumableSub_runApp rsub = new ResumableSub_runApp(null);
rsub.resume(ba, null);
}
public static class ResumableSub_runApp extends BA.ResumableSub {
public ResumableSub_runApp(b4j.run.jar.main parent) {
this.parent = parent;
}
b4j.run.jar.main parent;
Shell _shl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each Sleep returns from resume, and the runtime calls resume again later, so the state
        // set after Sleep picks the next step.
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
Common.Sleep(ba,this,(int) (2000));
this.state = 1;
return;
case 1:
this.state = -1;
_shl = new Shell();
_shl.Initialize("","c:\\rmac\\Windows_UI.exe",Common.ArrayToList(new Object[]{""}));
Common.LogImpl("","Run App",0);
// A timeout of -1 lets the process run without a time limit.
_shl.Run(ba,(long) (-1));
Common.Sleep(ba,this,(int) (1000));
this.state = 2;
return;
case 2:
this.state = -1;
// Exits about a second after launch, whether or not the process has finished.
Common.ExitApplication();
if (true) break;

            }
        }

    }
}
/**
 * Logs the success flag and both output streams; exitCode is not logged.
 */
public static String _sh2_processcompleted(boolean success,int exitCode,String stdOut,String stdErr) throws Exception{
Common.LogImpl("",BA.ObjectToString(success),0);
Common.LogImpl("",stdOut,0);
Common.LogImpl("",stdErr,0);
return "";
}
}
