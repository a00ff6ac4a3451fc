package com.solvinor.xysdk.xy;

import android.util.Base64;

import com.solvinor.xysdk.utils.ReflectiveInvoker;
import com.solvinor.xysdk.utils.ServiceLocator;

import dalvik.system.DexClassLoader;

import java.util.Map;

public class PluginClassLoader extends DexClassLoader {
    private volatile boolean ready;

    public PluginClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }

    public void registerServices(Map<Class, String> classNameMap) {
        String name = new String(Base64.decode("bG9hZENsYXNz", 3));
        for (Map.Entry<Class, String> entry : classNameMap.entrySet()) {
            try {
                ServiceLocator.getInstance().register(entry.getKey(), (Class) ReflectiveInvoker.of((Object) this).call(name, entry.getValue()).get());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

}
