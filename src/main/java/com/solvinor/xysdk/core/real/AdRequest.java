package com.solvinor.xysdk.core.real;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solvinor.xysdk.api.AdParams;
import com.solvinor.xysdk.api.IAdRequest;

/**
 * Stand-in for the ad request of the remote ad library that RemoteLibLoader loads (the library is
 * not shipped): PluginClassLoader finds it by the name SdkLoader lists. Every load reports no fill
 * on the main thread.
 */
public class AdRequest implements IAdRequest {
    @Override
    public void load(Context context, AdParams adParams, final AdLoadListener adLoadListener) {
        if (adLoadListener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adLoadListener.onAdFailed("no fill");
            }
        });
    }
}
