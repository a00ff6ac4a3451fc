// Stand-in for the GDT ad SDK (not served), from this app's calls: no ad is ever valid.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    public boolean isValid() {
        return false;
    }
}
