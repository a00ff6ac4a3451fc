// Stand-in for the dhcw ad SDK (not served), from this app's calls: requests report no fill.
package com.dhcw.sdk;

public interface BDAdvanceInteractionListener {
    void onAdShow();

    void onAdClose();

    void onAdFailed(int code, String message);

    void onAdSuccess();

    void onActivityClosed();

    void onAdClicked();

    void onDeeplinkCallback(boolean success);
}
