// Stand-in for the Qumeng ad SDK (not served), written from this app's calls.
package com.qumeng.advlib.api;

import com.qumeng.advlib.core.QMConfig;

public class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();

    public static AiClkAdManager getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return "0";
    }

    public void init(QMConfig config) {
    }
}
