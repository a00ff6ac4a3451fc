package com.solvinor.xysdk.api;

import android.content.pm.PackageInfo;

import java.util.List;

/**
 * What the host lets the ad SDK read. The host overrides what it wants to refuse or supply;
 * by default every use is allowed and no value is supplied.
 */
public abstract class XYCustomControl {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevImsi() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public List<PackageInfo> getAppList() {
        return null;
    }

    public String getOaid() {
        return null;
    }
}
