/*
 * Gives AgentWeb a pull-to-refresh wrapper: the inflated SmartRefreshLayout is the outer layout,
 * and its webView child is the WebView.
 */
package com.brarerex.user.ui.activity.web

import android.app.Activity
import android.view.LayoutInflater
import android.webkit.WebView
import com.just.agentweb.IWebLayout
import com.brarerex.user.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AgentWebLayout : IWebLayout<WebView, SmartRefreshLayout> {

    private lateinit var mActivity: Activity

    /**
     * Inflated on first access, which needs mActivity. With the no-arg constructor, that access
     * throws because the lateinit field is unset.
     */
    private val mRefreshLayout: SmartRefreshLayout by lazy {
        LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_web_refresh, null) as SmartRefreshLayout
    }

    constructor()

    constructor(activity: Activity) : this() {
        mActivity = activity
    }

    override fun getLayout(): SmartRefreshLayout {
        return mRefreshLayout
    }

    override fun getWebView(): WebView? {
        return mRefreshLayout.findViewById(R.id.webView)
    }
}
