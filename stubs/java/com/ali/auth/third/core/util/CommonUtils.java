// Stand-in for the Alibaba auth SDK utilities (not served), written from this app's calls.
package com.ali.auth.third.core.util;

import android.util.Log;

public class CommonUtils {
    /** The SDK holds no context here, so the message goes to the log. */
    public static void toast(String message) {
        Log.i("CommonUtils", message);
    }
}
