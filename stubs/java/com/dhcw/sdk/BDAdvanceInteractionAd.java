// Stand-in for the dhcw ad SDK (not served), from this app's calls: requests report no fill.
package com.dhcw.sdk;

import android.app.Activity;

public class BDAdvanceInteractionAd {
    public BDAdvanceInteractionListener bdAdvanceInteractionListener;
    public BDAppNativeOnClickListener bdAppNativeOnClickListener;

    public BDAdvanceInteractionAd(Activity activity, String adId) {
    }

    public void loadAD() {
        if (bdAdvanceInteractionListener != null) bdAdvanceInteractionListener.onAdFailed(-1, "no fill");
    }

    public void showAd() {
    }
}
