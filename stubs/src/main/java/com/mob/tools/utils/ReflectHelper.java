/** Stand-in for Mob's ReflectHelper: class lookup, method calls and field reads by name, through java.lang.reflect. */
package com.mob.tools.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectHelper {
    private ReflectHelper() {}

    /** Loads the class and answers the name to use for it in invokeStaticMethod. */
    public static String importClass(String className) throws Throwable {
        Class.forName(className);
        return className;
    }

    public static Object invokeStaticMethod(String className, String methodName, Object... args) throws Throwable {
        return invoke(Class.forName(className), null, methodName, args, null);
    }

    public static Object invokeInstanceMethod(Object target, String methodName, Object... args) throws Throwable {
        return invoke(target.getClass(), target, methodName, args, null);
    }

    public static Object invokeInstanceMethod(Object target, String methodName, Object[] args, Class<?>[] types) throws Throwable {
        return invoke(target.getClass(), target, methodName, args, types);
    }

    public static Object getInstanceField(Object target, String fieldName) throws Throwable {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    private static Object invoke(Class<?> type, Object target, String name, Object[] args, Class<?>[] types) throws Throwable {
        Object[] a = args == null ? new Object[0] : args;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name) || m.getParameterCount() != a.length) continue;
                if (types != null && !java.util.Arrays.equals(m.getParameterTypes(), types)) continue;
                m.setAccessible(true);
                return m.invoke(target, a);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }
}
