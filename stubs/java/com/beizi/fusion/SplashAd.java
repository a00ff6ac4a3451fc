// Stand-in for the Beizi ad SDK (not served), from this app's calls: requests report no fill.
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long totalTime) {
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        if (listener != null) listener.onAdFailedToLoad(-1);
    }

    public void show(ViewGroup container) {
    }

    public void cancel(Context context) {
    }
}
