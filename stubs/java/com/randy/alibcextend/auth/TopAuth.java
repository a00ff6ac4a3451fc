// Stand-in for the Baichuan auth extension (not served), from this app's calls: never authorised.
package com.randy.alibcextend.auth;

import android.content.Context;

public class TopAuth {
    public static void showAuthDialog(Context context, int iconRes, String appName, String appKey, AuthCallback callback) {
        if (callback != null) callback.onError("-1", "not authorised");
    }
}
