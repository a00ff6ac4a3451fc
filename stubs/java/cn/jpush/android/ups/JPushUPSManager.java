// Stand-in for the JPush/JCore push SDK (not served), written from this app's calls.
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {
    public interface Callback {
        void onResult(int code);
    }

    /** There is no token to drop; the callback hears success (0). */
    public static void unRegisterToken(Context context, Callback callback) {
        if (callback != null) callback.onResult(0);
    }
}
