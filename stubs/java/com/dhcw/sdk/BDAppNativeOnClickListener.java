// Stand-in for the dhcw ad SDK (not served), from this app's calls: requests report no fill.
package com.dhcw.sdk;

public interface BDAppNativeOnClickListener {
    void onClick(int type, String entryAdId, String rewardAdId);
}
