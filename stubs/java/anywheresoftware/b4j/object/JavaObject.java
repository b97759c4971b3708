// Stand-in for the B4A runtime (anywheresoftware.b4j.object.JavaObject), written from this app's callers: calls methods and reads fields by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps an object, or a Class for static members (InitializeStatic). */
public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeContext(BA ba) {
        Object activity = ba.currentActivity();
        setObject(activity != null ? activity : ba.context);
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (accepts(c.getParameterTypes(), args)) {
                setObject(c.newInstance(convert(c.getParameterTypes(), args)));
                return this;
            }
        }
        throw new RuntimeException("Constructor not found: " + className);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) == isStatic && accepts(m.getParameterTypes(), args)) {
                try {
                    m.setAccessible(true);
                } catch (RuntimeException ignored) {
                }
                try {
                    return m.invoke(isStatic ? null : target, convert(m.getParameterTypes(), args));
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        }
        throw new RuntimeException("Method not found: " + name + " (" + args.length + " arguments) in " + cls.getName());
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        return field(name).get(getObject() instanceof Class ? null : getObject());
    }

    private Field field(String name) throws NoSuchFieldException {
        Object o = getObject();
        return (o instanceof Class ? (Class<?>) o : o.getClass()).getField(name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (a == null ? t.isPrimitive() : !(t.isPrimitive() ? primitiveAccepts(t, a) : t.isInstance(a)))
                return false;
        }
        return true;
    }

    /** Boxed numbers go to any numeric parameter (an Integer to int, long, float or double), as B4A numbers do. */
    private static boolean primitiveAccepts(Class<?> t, Object a) {
        if (t == boolean.class)
            return a instanceof Boolean;
        if (t == char.class)
            return a instanceof Character;
        return a instanceof Number;
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] out = args.clone();
        for (int i = 0; i < types.length; i++) {
            if (!(args[i] instanceof Number) || !types[i].isPrimitive())
                continue;
            Number n = (Number) args[i];
            Class<?> t = types[i];
            out[i] = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue() : t == float.class ? (Object) n.floatValue()
                    : t == double.class ? (Object) n.doubleValue() : t == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
        }
        return out;
    }
}
