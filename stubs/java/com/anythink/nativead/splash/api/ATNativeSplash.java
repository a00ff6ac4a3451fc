// Stand-in for the TopOn ad SDK (not served), from this app's calls: requests report no fill.
package com.anythink.nativead.splash.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

/** Creating it requests the ad, which reports no fill. */
public class ATNativeSplash {
    public ATNativeSplash(Activity activity, ViewGroup container, View skipView, String placementId,
                          Map<String, Object> localExtra, ATNativeSplashListener listener) {
        if (listener != null) listener.onNoAdError(AdError.noFill().getFullErrorInfo());
    }
}
