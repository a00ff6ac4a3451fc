// Stand-in for the TopOn ad SDK (not served), from this app's calls: requests report no fill.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout, String defaultConfig) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        if (listener != null) listener.onNoAdError(AdError.noFill());
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void onDestory() {
    }
}
