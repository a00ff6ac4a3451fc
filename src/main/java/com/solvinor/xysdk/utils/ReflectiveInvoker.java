package com.solvinor.xysdk.utils;

import java.lang.reflect.Method;

/**
 * Calls a method by name on a target object and holds the result: of(target).call(name, args).get().
 */
public class ReflectiveInvoker {
    private final Object target;

    private ReflectiveInvoker(Object target) {
        this.target = target;
    }

    public static ReflectiveInvoker of(Object target) {
        return new ReflectiveInvoker(target);
    }

    /** Invokes the first method of that name and argument count, public ones first, then the class's own up the hierarchy. */
    public ReflectiveInvoker call(String name, Object... args) {
        Method method = null;
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                method = m;
                break;
            }
        }
        for (Class c = target.getClass(); method == null && c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    method = m;
                    break;
                }
            }
        }
        if (method == null) throw new IllegalArgumentException("no method " + name);
        try {
            method.setAccessible(true);
            return new ReflectiveInvoker(method.invoke(target, args));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object get() {
        return target;
    }
}
