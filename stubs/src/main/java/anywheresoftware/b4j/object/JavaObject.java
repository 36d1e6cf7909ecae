// Stand-in for the runtime library's JavaObject: calls a method by name (a static one when the object is a Class).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String name, Object[] args) throws Exception {
		boolean onClass = getObject() instanceof Class;
		Class<?> cls = onClass ? (Class<?>) getObject() : getObject().getClass();
		for (Method m : cls.getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == (args == null ? 0 : args.length))
				return m.invoke(onClass ? null : getObject(), args);
		throw new NoSuchMethodException(name);
	}
}
