/*
 * Process-wide SDK entry point. The singleton keeps the XYConfig from the first init call and
 * hands it to SingletonAdFactory, which then serves ad requests and preloading.
 */
package com.solvinor.xysdk.api;

import android.os.Build;

import com.solvinor.xysdk.xy.SingletonAdFactory;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 初始化SDK
 */

public class XYAdSdk {
    private static volatile XYAdSdk sInstance;
    /**
     * getAndSet makes init run only once; later calls with a different config are ignored, and
     * getConfig keeps returning the first one.
     */
    private AtomicBoolean isInit = new AtomicBoolean(false);
    private XYConfig mConfig;
    /**
     * Picks one of two remote file names depending on whether the device's SDK_INT is exactly 31.
     */
    public static final String DEX_REMOTE_FILENAME = (Build.VERSION.SDK_INT == 31 ? "_xy_remotejar" : "_xy_remote.jar");
    public static String SDK_DATA_PATH=null;

    private XYAdSdk() {

    }

    public static XYAdSdk getInstance() {
        // Double-checked locking; because sInstance is volatile, a thread that sees it as non-null
        // also sees a fully constructed object.
        if (sInstance == null) {
            synchronized (XYAdSdk.class) {
                if (sInstance == null) {
                    sInstance = new XYAdSdk();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化SDK
     */
    public void init(XYConfig config) {
        if (!isInit.getAndSet(true)) {
            this.mConfig = config;
            loadInstance();
        }
    }

    private void loadInstance() {
        SingletonAdFactory.getInstance().loadDelegate(mConfig);
    }


    public XYConfig getConfig() {
        return mConfig;
    }

    public IAdRequest getAdRequest() {
        return SingletonAdFactory.getInstance().createRequest();
    }

    public static String getSdkVersion() {
        return "1.2.101";
    }

    public static void preLoadAd(int adType, List<String> data) {
        SingletonAdFactory.getInstance().preLoadAd(adType, data);
    }

}
