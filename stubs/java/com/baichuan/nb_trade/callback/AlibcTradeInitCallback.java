// Stand-in for the Baichuan trade SDK (not served), from this app's calls: init ok, trades fail.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
