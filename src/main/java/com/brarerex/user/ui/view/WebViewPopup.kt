/*
 * Bottom sheet that hosts an AgentWeb page for the given URL and sizes itself to the screen height
 * minus 92dp. onCreate writes the app token as a cookie and builds the web view, then exposes
 * native calls two ways: a JS object and intercepted prompt() messages. Pages use them for
 * navigation, payment, bar heights and user data. The back key walks web history before it closes
 * the sheet. mAgentWeb is assigned only in initAgentWeb, so key handling and JS callbacks rely on
 * onCreate having run.
 */
package com.brarerex.user.ui.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.core.BottomPopupView
import com.brarerex.user.R
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.getScreenHeightPx
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.web.AgentWebLayout
import com.brarerex.user.ui.activity.web.HeightOptions
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.activity.web.WebViewFragment
import com.brarerex.user.util.GsonUtils

class WebViewPopup(private val act: Activity, private val url: String) : BottomPopupView(act) {

    private lateinit var mAgentWeb: AgentWeb

    override fun getImplLayoutId(): Int = R.layout.popup_webview

    override fun onCreate() {
        super.onCreate()
        initAgentWeb()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Other keys are left unhandled. Back is consumed every time: it goes back one page while
        // AgentWeb has history and otherwise closes the sheet.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (!mAgentWeb.back()) {
            dismiss()
        }
        return true
    }

    /**
     * The max and fixed heights are the same, which leaves 92dp of screen above the sheet; if
     * dp2px(92) gives 276px on a 2400px screen, the sheet is 2124px tall.
     */
    override fun getMaxHeight(): Int =
        (getScreenHeightPx(act) - dp2px(92))

    override fun getPopupHeight(): Int =
        (getScreenHeightPx(act) - dp2px(92))

    private fun initAgentWeb() {
        // The cookie is set before go(url), so requests to that cookie URL carry AppToken from the
        // first load on.
        AgentWebConfig.syncCookie(C.CHARGE_H5_COOKIE_URL, "AppToken=${CacheUtil.getToken()}")
        // The clients and interceptors are attached before go(url) starts loading, so the very
        // first navigation already passes through them.
        mAgentWeb = AgentWeb.with(act)//传入Activity or Fragment
            .setAgentWebParent(findViewById(R.id.ll_root), FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()//使用默认进度条
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setPermissionInterceptor(mPermissionInterceptor)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(AgentWebLayout(act))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .createAgentWeb()
            .ready()
            .go(url)

        mAgentWeb.agentWebSettings.webSettings.let {
            // The suffix is appended with no separating space, so it is joined straight onto the
            // existing agent string.
            it.userAgentString += "com.brarerex.QEUser"
            it.useWideViewPort = true // 设置此属性，可任意比例缩放 H5适配问题
        }
        // Page scripts reach JsInterface through this name; its methods run on a JavaScript bridge
        // thread rather than the UI thread.
        mAgentWeb.jsInterfaceHolder.addJavaObject("quekeApi", JsInterface())
        mAgentWeb.webCreator.webView.run {
            isVerticalScrollBarEnabled = false
        }

    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            // Only prompts that have both a message and a result object are treated as native
            // calls, and those are always consumed; the rest fall back to the default prompt
            // handling.
            return if (message != null && result != null) {
                // getUserInfo is answered only when the prompting page has the same scheme and
                // host as the start URL; a page on any other host gets "not found method".
                if (message == "getUserInfo" && !isSameOriginAsStartPage(url)) {
                    result.confirm("not found method")
                } else {
                    // A missing default value is passed on as an empty string.
                    jsPromptMethod(message, defaultValue ?: "", result)
                }
                true
            } else {
                super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            // http and https links load inside the web view (false). weixin links are sent to the
            // system as an intent and consumed. Any other scheme goes through AgentWeb's default
            // handling but is still reported as consumed.
            val result = if (request.url.scheme == "http" || request.url.scheme == "https") {
                if (request.url?.toString()?.contains("isHiddenNavBar=true") == true) {
                }
                false
            } else if (request.url.scheme == "weixin") {
                // If no app handles the weixin intent, startActivity throws and the error is only
                // logged.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    act.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
                true
            }
            return result
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // After every page finish this calls the page's global JSBridgeReady, which tells
            // scripts that the bridge can be used.
            view?.loadUrl("javascript:JSBridgeReady()")
        }

    }

    /**
     * It shows a toast when any requested permission is not granted. Returning false means the
     * request is not intercepted.
     */
    private val mPermissionInterceptor = PermissionInterceptor { _, permissions, _ ->
        if (!PermissionUtils.isGranted(*permissions)) {
            act.toast("权限拒绝")
        }
        false
    }

    inner class JsInterface {

        @JavascriptInterface
        fun pushWindow(params: String) {
            // params is a JSON object. url falls back to empty, and closeCurrentWindow is true
            // only when the value prints as "true", whether it arrives as a boolean or a string.
            val map: Map<*, *> = Gson().fromJson(params, Map::class.java)
            val url = map["url"]?.toString() ?: ""
            val closeCurrentWindow = (map["closeCurrentWindow"]?.toString() ?: "") == "true"
            WebViewAct.startAction(act, url)
            // This finishes the hosting Activity itself, not just this popup, after the new
            // WebViewAct has been started.
            if (closeCurrentWindow) act.finish()
        }

        @JavascriptInterface
        fun popWindow() {
            // Because bridge calls arrive off the UI thread, web view work and dismiss are posted
            // to the main looper.
            Handler(Looper.getMainLooper()).post { mAgentWeb.back() }
        }

        @JavascriptInterface
        fun exitApp() {
            Handler(Looper.getMainLooper()).post { dismiss() }
        }

        @JavascriptInterface
        fun showOrHiddenStateBar(params: String) {

        }

        @JavascriptInterface
        fun pgVipPay(params: String?) {
            // Params that cannot be parsed are ignored. For WeChat, prepayParam is itself a JSON
            // string that is parsed as WechatPayParam; Alipay takes prepayParam as it is; any
            // other payType does nothing.
            GsonUtils.convertString2Object(params, WebViewFragment.Params::class.java)?.let {
                if (it.payType == PayTypeEnum.WECHAT.type) {
                    GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                        ?.let { it2 ->
                            act.wechatPay(
                                it2.partnerid,
                                it2.prepayid,
                                it2.noncestr,
                                it2.timestamp,
                                it2.paySign,
                                4
                            )
                        }
                } else if (it.payType == PayTypeEnum.ALIPAY.type) {
                    act.alipay(it.prepayParam) {
                        // Only a successful Alipay result shows a toast and closes the sheet;
                        // nothing in the WeChat branch dismisses it.
                        if (it) {
                            act.toast("支付成功")
                            dismiss()
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun closeBuyPGVipAlert() {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post { dismiss() }
        }

    }

    /**
     * Scheme and host are compared case-insensitively, and port and path are ignored. A null or
     * empty URL, or either URL without a host, is never treated as same-origin.
     */
    private fun isSameOriginAsStartPage(pageUrl: String?): Boolean {
        if (pageUrl.isNullOrEmpty()) return false
        val page = Uri.parse(pageUrl)
        val start = Uri.parse(url)
        val pageHost = page.host ?: return false
        val startHost = start.host ?: return false
        return pageHost.equals(startHost, ignoreCase = true) &&
                page.scheme.equals(start.scheme, ignoreCase = true)
    }

    /**
     * Every branch settles result exactly once, through confirm or cancel, so the page's prompt()
     * call always returns.
     */
    private fun jsPromptMethod(message: String, defaultValue: String, result: JsPromptResult) {
        when (message) {
            "scan" -> {
                // Cancelling makes prompt() return null to the page; jumpNativePage is handled the
                // same way.
                result.cancel()
            }
            "getAppStateBarAndNavBarHeight" -> {
                val heightOptions = HeightOptions()
                // Bar heights are sent in dp, while webViewHeight is the measured height in
                // pixels; for example, a 72px status bar at density 3 is reported as "24.0".
                heightOptions.stateBarHeight = ConvertUtils.px2dp(BarUtils.getStatusBarHeight().toFloat()).toString()
                heightOptions.navBarHeight = ConvertUtils.px2dp(BarUtils.getNavBarHeight().toFloat()).toString()
                heightOptions.webViewHeight = mAgentWeb.webCreator.webView.measuredHeight.toString()

                result.confirm(GsonUtils.convertVO2String(heightOptions))
            }
            "jumpNativePage" -> {
                result.cancel()
            }
            "getUserInfo" -> {
                // The cached user info is read again for each field, and sex is sent as its string
                // form.
                val map = HashMap<String, Any?>()
                map["token"] = CacheUtil.getToken()
                map["userId"] = CacheUtil.getUserInfo().id // 用户id
                map["phone"] = CacheUtil.getUserInfo().phone // 用户手机号
                map["nickName"] = CacheUtil.getUserInfo().nickName // 昵称
                map["icon"] = CacheUtil.getUserInfo().icon // 用户头像
                map["sex"] = CacheUtil.getUserInfo().sex.toString() // sex
                val json = Gson().toJson(map)
                result.confirm(json)
            }
            else -> {
                // Unknown messages still confirm, so the page receives this text instead of a
                // null.
                result.confirm("not found method")
            }
        }
    }

}
