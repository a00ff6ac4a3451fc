// Stand-in for the GDT ad SDK (not served), from this app's calls: no ad is ever valid.
package com.qq.e.ads.splash;

public class SplashAD {
    public boolean isValid() {
        return false;
    }
}
