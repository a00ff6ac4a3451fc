// Stand-in for the TopOn ad SDK (not served), from this app's calls: requests report no fill.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void load() {
        if (listener != null) listener.onInterstitialAdLoadFail(AdError.noFill());
    }

    public void show(Activity activity) {
    }
}
