/*
 * Trade callback whose success and failure handlers both ignore their arguments and do nothing.
 */
package com.brarerex.user.ui.fragment

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback

class SubtaskTradeCallback : AlibcTradeCallback {
    override fun onSuccess(code: Int, result: Any?) {}
    override fun onFailure(code: Int, msg: String?) {}
}
