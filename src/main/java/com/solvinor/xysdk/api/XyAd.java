package com.solvinor.xysdk.api;

import android.app.Activity;

/**
 * Shows loaded ads. No ad content is available in this build, so showing reports an error.
 */
public class XyAd {
    public static final int ERROR_NO_AD = -1;

    public static void showFullScreenVideo(Activity activity, AdData ad, IAdCallback callback) {
        if (callback != null) {
            callback.onAdError(new ErrorInfo(ERROR_NO_AD, "no ad to show"));
        }
    }
}
