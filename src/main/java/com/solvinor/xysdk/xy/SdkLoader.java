package com.solvinor.xysdk.xy;

import com.solvinor.xysdk.adn.gdt.IGdtGmAdapter;
import com.solvinor.xysdk.adn.qm.IQmGmAdapter;
import com.solvinor.xysdk.adn.sigmob.ISigGmAdapter;
import com.solvinor.xysdk.api.IAdFactory;
import com.solvinor.xysdk.api.IAdModel;
import com.solvinor.xysdk.api.IAdRequest;
import com.solvinor.xysdk.api.XYConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SdkLoader {
    private static volatile boolean loaded = false;
    private static volatile ClassLoader classLoader = null;
    private static AtomicInteger initCount = new AtomicInteger(0);
    public final static String TYPE_CODE = "01";
    public final static String LIB_VERSION = "1.2.1";
    public final static String CHECKSUM = "325d03b9f5ea28a3";

    public static boolean start(XYConfig xyConfig) {
        return RemoteLibLoader.start(xyConfig, new ImplProvider() {

            @Override
            public String getChecksum() {
                return CHECKSUM;
            }

            @Override
            public Map<Class, String> getImplMap() {
                Map<Class, String> implMap = new LinkedHashMap<>();
                implMap.put(IAdFactory.class, "com.solvinor.xysdk.core.real.AdFactory");
                implMap.put(IAdRequest.class, "com.solvinor.xysdk.core.real.AdRequest");
                implMap.put(IAdModel.class, "com.solvinor.xysdk.core.real.AdModel");
                implMap.put(IQmGmAdapter.class, "com.solvinor.xysdk.core.real.ad.qm.QmGmAdapter");
                implMap.put(IGdtGmAdapter.class, "com.solvinor.xysdk.core.real.ad.gdt.GdtGmAdapter");
                implMap.put(ISigGmAdapter.class, "com.solvinor.xysdk.core.real.ad.sigmob.SigGmAdapter");
                return implMap;
            }
        });

    }

    public static boolean isReady() {
        return classLoader != null && loaded;
    }

    public static ClassLoader getClassLoader() {
        return classLoader;
    }

}
