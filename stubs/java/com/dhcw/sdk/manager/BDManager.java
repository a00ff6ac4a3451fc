// Stand-in for the dhcw ad SDK (not served), from this app's calls: requests report no fill.
package com.dhcw.sdk.manager;

import android.app.Activity;

public class BDManager {
    private static final BDManager INSTANCE = new BDManager();

    public static BDManager getStance() {
        return INSTANCE;
    }

    /** The SDK asks for no permissions in this build. */
    public void requestPermission(Activity activity) {
    }
}
