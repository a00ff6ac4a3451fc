// Stand-in for the ZJ ad SDK (not served), from this app's calls: requests report no fill.
package com.zj.zjsdk.ad;

import android.app.Activity;

public class ZjInterstitialAd {
    private final ZjInterstitialAdListener listener;

    public ZjInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setVolumeOn(boolean on) {
    }

    public void loadAd() {
        if (listener != null) listener.onZjAdError(ZjAdError.noFill());
    }

    public void showAd() {
    }
}
