// Stand-in for the dhcw ad SDK (not served), from this app's calls: requests report no fill.
package com.dhcw.sdk;

public interface BDAdvanceSplashListener {
    void onAdShow();

    void onAdFailed(int code, String message);

    void onAdSuccess();

    void onAdClicked();

    void onDeeplinkCallback(boolean success);

    void onClose();
}
