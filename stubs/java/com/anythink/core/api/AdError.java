// Stand-in for the TopOn ad SDK (not served), from this app's calls: requests report no fill.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The request's no-fill error. */
    public static AdError noFill() {
        return new AdError("4001", "no fill");
    }

    public String getFullErrorInfo() {
        return "code:" + code + ",desc:" + desc;
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
