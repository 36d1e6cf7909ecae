// Stand-in for the runtime library's LayoutValues (the screen a designer script runs for).
package anywheresoftware.b4j.objects;

public class LayoutValues {
}
