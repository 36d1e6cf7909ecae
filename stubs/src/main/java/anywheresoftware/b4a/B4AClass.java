// Stand-in for the runtime library's B4AClass: the base of class modules (each instance has its own BA).
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
