/*
 * Alibaba trade-SDK callback for opening by URL. Both the success and the failure results are
 * ignored.
 */
package com.brarerex.user.ui.activity.integral

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback

class OpenByUrlTradeCallback : AlibcTradeCallback {
    override fun onSuccess(p0: Int, p1: Any?) {
    }

    override fun onFailure(p0: Int, p1: String?) {
    }

}
