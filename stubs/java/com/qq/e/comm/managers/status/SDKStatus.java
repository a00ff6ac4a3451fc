// Stand-in for the GDT ad SDK (not served), from this app's calls: no ad is ever valid.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "0";
    }
}
