// Stand-in for the Qumeng ad SDK (not served), written from this app's calls.
package com.qumeng.advlib.core;

import android.content.pm.PackageInfo;

import java.util.List;

/** What the host lets the SDK read. */
public interface QMCustomControl {
    String getDevImei();

    String getDevImsi();

    String getAndroidId();

    String getMacAddress();

    boolean isCanUsePhoneState();

    boolean isCanUseAppList();

    boolean isCanUseAndroidId();

    List<PackageInfo> getAppList();

    String getOaid();
}
