// Stand-in for the Baichuan trade SDK (not served), from this app's calls: init ok, trades fail.
package com.baichuan.nb_trade;

import android.content.Context;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static final int ERROR_NOT_AVAILABLE = -1;

    public static void openByUrl(Context context, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (callback != null) callback.onFailure(ERROR_NOT_AVAILABLE, "trade not available");
    }
}
