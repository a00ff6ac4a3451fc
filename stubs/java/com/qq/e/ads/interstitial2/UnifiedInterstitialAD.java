// Stand-in for the GDT ad SDK (not served), from this app's calls: no ad is ever valid.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public boolean isValid() {
        return false;
    }

    public void destroy() {
    }
}
