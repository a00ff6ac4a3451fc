package com.brarerex.user.ui.activity.web

import android.app.Activity
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.brarerex.user.event.Event
import org.greenrobot.eventbus.EventBus

/**
 * WebViewActivity's "quekeApi" JS bridge (charging H5): a pay request goes to the activity as
 * event 100012, a Taobao link as 100016; a logout is marked in islogOut for onPause.
 */
class AndroidInterface(private val agent: AgentWeb?, private val act: Activity) {

    companion object {
        var islogOut = false
    }

    @JavascriptInterface
    fun pay(params: String?) {
        EventBus.getDefault().post(Event(100012).put(params ?: ""))
    }

    @JavascriptInterface
    fun alibcBuy(params: String?) {
        EventBus.getDefault().post(Event(100016).put(params ?: ""))
    }

    @JavascriptInterface
    fun logOutSuccess() {
        islogOut = true
    }

    @JavascriptInterface
    fun tokenExpired() {
        islogOut = true
    }

    @JavascriptInterface
    fun popWindow() {
        act.runOnUiThread { if (agent?.back() != true) act.finish() }
    }
}
