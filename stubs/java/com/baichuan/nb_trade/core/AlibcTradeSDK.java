// Stand-in for the Baichuan trade SDK (not served), from this app's calls: init ok, trades fail.
package com.baichuan.nb_trade.core;

import android.content.Context;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {
    public static void asyncInit(Context context, Map<?, ?> params, AlibcTradeInitCallback callback) {
        if (callback != null) callback.onSuccess();
    }
}
