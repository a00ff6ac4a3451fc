// Stand-in for the Baichuan trade SDK (not served), from this app's calls: init ok, trades fail.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
