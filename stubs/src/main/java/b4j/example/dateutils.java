// Stand-in for the runtime library's dateutils module: only its globals sub is called.
package b4j.example;

public class dateutils {
	public static String _process_globals() {
		return "";
	}
}
