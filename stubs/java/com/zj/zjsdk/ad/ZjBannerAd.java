// Stand-in for the ZJ ad SDK (not served), from this app's calls: requests report no fill.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class ZjBannerAd {
    private final ZjBannerAdListener listener;

    public ZjBannerAd(Activity activity, String posId, ZjBannerAdListener listener) {
        this.listener = listener;
    }

    public void setBannerContainer(ViewGroup container) {
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        if (listener != null) listener.onZjAdError(ZjAdError.noFill());
    }
}
