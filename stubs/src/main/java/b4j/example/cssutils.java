// Stand-in for the runtime library's cssutils module: only its globals sub is called.
package b4j.example;

public class cssutils {
	public static String _process_globals() {
		return "";
	}
}
