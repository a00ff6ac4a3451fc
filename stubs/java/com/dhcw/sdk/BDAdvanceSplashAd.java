// Stand-in for the dhcw ad SDK (not served), from this app's calls: requests report no fill.
package com.dhcw.sdk;

import android.app.Activity;
import android.view.ViewGroup;

public class BDAdvanceSplashAd {
    private BDAdvanceSplashListener listener;

    public BDAdvanceSplashAd(Activity activity, String adId, ViewGroup container) {
    }

    public void setSplashListener(BDAdvanceSplashListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) listener.onAdFailed(-1, "no fill");
    }
}
