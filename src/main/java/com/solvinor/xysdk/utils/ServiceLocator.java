package com.solvinor.xysdk.utils;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps an interface to the class that implements it (PluginClassLoader registers them), makes
 * instances of it, and keeps one shared instance per interface for getService/get.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Map<Class, Class> impls = new ConcurrentHashMap<>();
    private final Map<Class, Object> services = new ConcurrentHashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public void register(Class type, Class impl) {
        if (type != null && impl != null) impls.put(type, impl);
    }

    public Class getImplClass(Class type) {
        return impls.get(type);
    }

    /** A new instance of the registered class, built with the constructor that takes args; null if none. */
    public <T> T create(Class<T> type, Object... args) {
        Class impl = impls.get(type);
        if (impl == null) return null;
        for (Constructor c : impl.getDeclaredConstructors()) {
            if (c.getParameterTypes().length != args.length) continue;
            try {
                c.setAccessible(true);
                return type.cast(c.newInstance(args));
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    public synchronized <T> T get(Class<T> type, Object... args) {
        Object service = services.get(type);
        if (service == null) {
            service = create(type, args);
            if (service != null) services.put(type, service);
        }
        return type.cast(service);
    }

    public <T> T getService(Class<T> type) {
        return get(type);
    }
}
