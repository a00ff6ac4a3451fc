/*
 * Hosts a web page inside WebViewAct and gives it two native bridges: prompt() calls, caught by
 * onJsPrompt and dispatched in jsPromptMethod, and the "quekeApi" object, whose methods drive the
 * host's title bar, fragment stack, payments, ads and login flow. open() stores the URL in the
 * arguments. onAttach binds mActivity and reads the URL back, and onViewCreated builds mAgentWeb
 * and loads the page, so both exist before any client callback or lifecycle hook touches them. A
 * camera scan answers its prompt later through mJsPromptResult and the result launcher, and a
 * tokenExpired flag is acted on at the next onPause.
 */
package com.brarerex.user.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcBizParams
import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils
import com.baichuan.nb_trade.AlibcTrade
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.event.EventViewModel
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.jumpWechatApplet
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.home.NearbyShopAct
import com.brarerex.user.ui.activity.login.LoginActivity
import com.brarerex.user.ui.activity.scan.HomeScanCodeAct
import com.brarerex.user.util.ApplyUtils
import com.brarerex.user.util.ComUtils
import com.brarerex.user.util.GsonUtils

import me.brarerex.jetpackmvvm.base.BaseApp
import me.brarerex.jetpackmvvm.ext.view.visibleOrGone

import org.greenrobot.eventbus.EventBus

class WebViewFragment : Fragment() {

    companion object {
        /**
         * The URL goes under the "url" key, the same key that onAttach reads back.
         */
        fun open(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewModel by viewModels<WebViewModel>()

    /**
     * Assigned in onAttach by casting the context, so attaching this fragment to any activity
     * other than WebViewAct throws ClassCastException.
     */
    lateinit var mActivity: WebViewAct
    private lateinit var mUrl: String

    lateinit var mAgentWeb: AgentWeb
    /**
     * Holds the prompt of the latest "scan" request until the launcher or the permission-denied
     * path confirms it; each new scan request overwrites it.
     */
    private var mJsPromptResult: JsPromptResult? = null//js注入回调
    /**
     * Set from the JavaScript thread by tokenExpired; onPause reads it, resets it and opens the
     * login screen.
     */
    private var mLogOut = false//是否注销了账户

    private val mWebChromeClient = object : WebChromeClient() {
        // Returning true tells the WebView the prompt was handled, so no dialog appears, and the
        // page's prompt() returns whatever string is later passed to result.confirm. Null message
        // or result falls back to the default handling.
        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return if (message != null && result != null) {
                jsPromptMethod(message, defaultValue ?: "", result)
                true
            } else {
                super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Titles reported by the page replace the activity title; a null or empty title leaves
            // the current one.
            if (!title.isNullOrEmpty() && title.isNotEmpty()) {
                mActivity.setActTitle(title)
            }
        }
    }
    private val mWebViewClient = object : WebViewClient() {
        // For http and https this returns false, so the WebView loads the page itself; a URL
        // containing isHiddenNavBar=true also hides the title bar. Every other scheme returns
        // true. For example, an "alipays:" link calls super, but super's answer is dropped and
        // true is still returned.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            var isOver = false
            if (request.url.scheme == "http" || request.url.scheme == "https") {
                if (request.url?.toString()?.contains("isHiddenNavBar=true") == true) {//隐藏页面标题
                    mActivity.setTitleBarVisibleOrGone(false)
                }
            } else {
                isOver = true
                if (request.url.scheme == "weixin") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, request.url)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // Starting the activity throws if no installed app handles the weixin URI;
                        // the catch only prints it.
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
            return isOver
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Calls the page's global JSBridgeReady after every finished page load, so each page
            // loaded here is expected to define that function.
            view?.loadUrl("javascript:JSBridgeReady()")
        }
    }
    /**
     * Returning false lets AgentWeb carry on with its own permission handling; the toast shows
     * only when the requested permissions are not already granted.
     */
    private val mPermissionInterceptor = PermissionInterceptor { url, permissions, action ->
        if (!PermissionUtils.isGranted(*permissions)) {
            toast("权限拒绝")
        }
        false
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. On RESULT_OK the "data" extra is wrapped as {"value": data},
     * so a scan of abc confirms {"value":"abc"}; any other result confirms an empty string.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data?.getStringExtra("data") ?: ""
            mJsPromptResult?.confirm(GsonUtils.convertVO2String(mapOf("value" to data)))
        } else {
            mJsPromptResult?.confirm("")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = (context as WebViewAct)
        mUrl = arguments?.getString("url") ?: ""
    }

    /**
     * Inflates through the fragment's context rather than the passed inflater.
     */
    override fun onCreateView(inflater: LayoutInflater

                              , container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutInflater.from(context).inflate(R.layout.fragment_webview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAgentWeb(view)
        onObserver()
    }

    private fun onObserver() {
        mViewModel.signUrlLiveData.observe(viewLifecycleOwner) {
            jumpBypassPassword(mActivity, it.url.substring(it.url.indexOf('?') + 1))
        }
    }

    private fun initAgentWeb(view: View) {
        // The AppToken cookie is synced before the builder calls go(mUrl), so the first request to
        // that cookie URL already carries the current token.
        AgentWebConfig.syncCookie(C.CHARGE_H5_COOKIE_URL, "AppToken=" + CacheUtil.token)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                view.findViewById(R.id.llContent),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setPermissionInterceptor(mPermissionInterceptor)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(AgentWebLayout(mActivity as Activity))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//是否打开其他应用，弹窗询问用户是否打开（四方、支付宝、微信支付等）
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(mUrl)

        // The marker is appended to the existing user agent with no separator, letting pages
        // detect that they run inside this app.
        mAgentWeb.agentWebSettings.webSettings.run {
            userAgentString = "$userAgentString" + "com.brarerex.QEUser"
            useWideViewPort = true
        }
        // Pages reach these methods as window.quekeApi.*; WebView runs them on a background
        // thread, which is why most of them post UI work to the main looper.
        mAgentWeb.jsInterfaceHolder.addJavaObject("quekeApi", JsInterface())
        mAgentWeb.webCreator.webView.isVerticalScrollBarEnabled = false
    }

    override fun onResume() {
        // The web lifecycle is forwarded first, then the page's own resume() function is called;
        // onPause mirrors this with pause().
        mAgentWeb.webLifeCycle?.onResume()
        mAgentWeb.jsAccessEntrace.quickCallJs("resume")
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle?.onPause()
        mAgentWeb.jsAccessEntrace.quickCallJs("pause")
        super.onPause()
        // The logout flagged by tokenExpired runs here, so the page can finish its work before
        // this fragment leaves the screen.
        if (mLogOut) {
            mLogOut = false
            LoginActivity.start(mActivity)
            ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the AgentWeb WebView after the fragment itself is destroyed.
        mAgentWeb.webLifeCycle?.onDestroy()
    }

    /**
     * 监听js注入
     */
    private fun jsPromptMethod(message: String, defaultValue: String, result: JsPromptResult) {
        // The message names the operation, and defaultValue carries its JSON arguments. Every
        // branch confirms the result right away except "scan", whose answer comes later from the
        // launcher or from the permission-denied callback.
        when (message) {
            "getAppStateBarAndNavBarHeight" -> {
                val options = HeightOptions()
                // Bar heights are converted from px to dp, so a 72 px status bar at density 3 is
                // reported as "24"; webViewHeight is the measured height, still in px.
                options.stateBarHeight = ConvertUtils.px2dp(BarUtils.getStatusBarHeight().toFloat()).toString()
                options.navBarHeight = ConvertUtils.px2dp(BarUtils.getNavBarHeight().toFloat()).toString()
                options.webViewHeight = mAgentWeb.webCreator.webView.measuredHeight.toString()
                result.confirm(GsonUtils.convertVO2String(options))
            }
            "scan" -> {
                mJsPromptResult = result
                openScan()
            }
            "jumpNativePage" -> jumpNativePage(defaultValue, result)
            "getUserInfo" -> {
                // Only the app's own pages get the session; others get the unknown-method answer.
                if (C.H5_HOSTS.none { mAgentWeb.webCreator.webView.url.orEmpty().startsWith(it) }) {
                    result.confirm("not found method")
                    return
                }
                // The reply is a JSON object with token, userId, phone, nickName and icon, plus
                // sex sent as a string.
                val map = HashMap<String, Any>()
                map["token"] = CacheUtil.token
                map["userId"] = CacheUtil.userInfo.id
                map["phone"] = CacheUtil.userInfo.phone
                map["nickName"] = CacheUtil.userInfo.nickName
                map["icon"] = CacheUtil.userInfo.icon
                map["sex"] = CacheUtil.userInfo.sex.toString()
                result.confirm(Gson().toJson(map))
            }
            else -> {
                result.confirm("not found method")
            }
        }
    }

    /**
     * 扫码
     */
    private fun openScan() {
        // Asks for CAMERA and launches the scanner in forResult mode only when every requested
        // permission was granted; the launcher then confirms mJsPromptResult.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        val intent = Intent(mActivity, HomeScanCodeAct::class.java).putExtra("forResult", true)
                        launcher.launch(intent)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // The pending prompt is confirmed empty first, so the page gets its answer
                    // before the dialog appears. The settings button opens the permission screen
                    // after 500 ms, and the other button shows a toast.
                    mJsPromptResult?.confirm("")
                    showVerifyDialog(
                        context = mActivity,
                        title = "权限被拒绝",
                        content = "使用该功能需要您手动打开相机权限",
                        canCancelable = false,
                        btn1 = "取消",
                        btn2 = "去设置"
                    ) {
                        if (it) {
                            Handler().postDelayed({
                                XXPermissions.startPermissionActivity(mActivity as Activity, permissions)
                            }, 500)
                        } else Toast.makeText(activity, "权限被拒绝", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * 跳转到 app 原生页面
     */
    private fun jumpNativePage(defaultValue: String, result: JsPromptResult) {
        // Reads "url" from the JSON argument. A missing key turns into the four-letter text "null"
        // through toString, and fails the length check below.
        val value = GsonUtils.jsonToMap(defaultValue)["url"].toString()
        if (value.length < 5) {//如果路径错误
            result.confirm("undefineMethod")
        } else {
            when (value.substring(0, if (value.indexOf(":") > 0) value.indexOf(":") else 5)) {
                "http", "https" -> {
                    WebViewAct.startAction(mActivity, value)
                    result.confirm("")
                }
                "wexin" -> {//跳转小程序
                    val map = ComUtils.URLRequest(value)
                    val path = value.indexOf("path=") + 5
                    val name = map["userName"]
                    if (name.isNullOrBlank() || path < 5 || value.length < path) {
                        result.confirm("undefineMethod")
                    } else {
                        mActivity.jumpWechatApplet(name, value.substring(path))
                        result.confirm("")
                    }
                }
                "alipays" -> {//跳转支付宝
                    if (!ApplyUtils.isInstallZfb(mActivity)) {
                        toast("您未安装支付宝，暂无法使用", Toast.LENGTH_SHORT)
                        result.confirm("")
                    } else {
                        ApplyUtils.startZfbApplet(mActivity, value)
                        result.confirm("")
                    }
                }
                "qekj" -> {//跳转app 内部页面
                    // The "type" query parameter picks the native target. Types 1 to 4 only close
                    // activities back to MainActivity, 5 opens NearbyShopAct, 11 also posts 0 to
                    // integralFragmentEvent, and an unknown type answers "undefineMethod".
                    val map = ComUtils.URLRequest(value)
                    if (map["type"] != null) {
                        when (map["type"]) {
                            "1" -> {
                                ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                                result.confirm("")
                            }
                            "2" -> {
                                ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                                result.confirm("")
                            }
                            "3" -> {
                                ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                                result.confirm("")
                            }
                            "4" -> {
                                ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                                result.confirm("")
                            }
                            "5" -> {//周边
                                startActivity(Intent(mActivity, NearbyShopAct::class.java))
                                result.confirm("")
                            }
                            "11" -> {//积分 fragment
                                ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                                eventViewModel.integralFragmentEvent.postValue(0)
                                result.confirm("")
                            }
                            else -> result.confirm("undefineMethod")
                        }
                    } else {
                        result.confirm("")
                    }
                }
                else -> {
                    // Unrecognised schemes still confirm with an empty string, so the page never
                    // waits for an answer.
                    result.confirm("")
                }
            }
        }
    }

    inner class JsInterface {
        @JavascriptInterface
        fun pushWindow(params: String) {
            // titleBarColor is hex without '#', so FF0000 becomes #FF0000 and colours both the
            // title bar and the status bar; an unparsable colour is only printed. A new WebViewAct
            // then opens with "url", and closeCurrentWindow set to true, as a boolean or a string,
            // finishes the current activity.
            val map = Gson().fromJson(params, Map::class.java)
            Handler(Looper.getMainLooper()).post {
                if (!map["titleBarColor"]?.toString().isNullOrBlank()) {
                    try {
                        mActivity.mTitleBar.setBackgroundColor(Color.parseColor("#${map["titleBarColor"]}"))
                        mActivity.window.statusBarColor = Color.parseColor("#${map["titleBarColor"]}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                WebViewAct.startAction(mActivity, map["url"]?.toString() ?: "")
                if (map["closeCurrentWindow"] != null) {
                    if (map["closeCurrentWindow"].toString() == "true") mActivity.finish()
                }
            }
        }

        @JavascriptInterface
        fun popWindow() {
            // Unlike most bridge methods, this runs on the JavaScript thread instead of being
            // posted to the main looper.
            mActivity.clearFragmentStack()
        }

        @JavascriptInterface
        fun popTo(params: String) {
            val args = GsonUtils.jsonToMap(params)
            // A missing index pops to 0; an index that does not parse as an Int throws, and the
            // catch only prints it, so nothing is popped.
            if (args["index"] == null) mActivity.popToFragment(0)
            else try {
                mActivity.popToFragment(args["index"].toString().toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun exitApp() {
            // Finishes only the activity ActivityManager reports as topmost.
            ActivityManager.getInstance().topActivity?.finish()
        }

        @JavascriptInterface
        fun setTitle(params: String) {
            Handler(Looper.getMainLooper()).post {
                mActivity.setActTitle(GsonUtils.jsonToMap(params)["title"].toString())
            }
        }

        @JavascriptInterface
        fun hideNavigationBar() {
            // Only turns off the WebView scrollbars; the title bar is left as it is.
            mAgentWeb.webCreator.webView.isHorizontalScrollBarEnabled = false
            mAgentWeb.webCreator.webView.isVerticalScrollBarEnabled = false
        }

        @JavascriptInterface
        fun setOptionMenu(params: String) {
            Handler(Looper.getMainLooper()).post {
                val map = GsonUtils.jsonToMap(params)
                // Chaining ?.toString().toString() turns a missing key into the text "null", which
                // these checks skip. The icon loads through Glide without disk caching, the colour
                // is hex without '#', and "url" becomes the target for the right-hand title
                // button.
                if (map["title"]?.toString().toString() != "null") mActivity.mTitleBar.setRightTitle(map["title"]?.toString().toString())
                if (map["icon"].toString().isNotBlank() && map["icon"].toString() != "null") Glide.with(mActivity)
                    .load(map["icon"]?.toString().toString())
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            mActivity.mTitleBar.setRightIcon(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                if (map["color"] != null && map["color"]?.toString().orEmpty().isNotBlank()) {
                    try {
                        mActivity.mTitleBar.setRightTitleColor(Color.parseColor("#${map["color"]}"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                map["url"]?.let {
                    mActivity.rightUrl = it.toString()
                }
            }
        }

        @JavascriptInterface
        fun hideOptionMenu() {
            Handler(Looper.getMainLooper()).post {
                // Clearing rightUrl together with hiding the view removes both the button and its
                // target.
                mActivity.rightUrl = ""
                mActivity.mTitleBar.rightView.visibility = View.GONE
            }
        }

        @JavascriptInterface
        fun initQuekeLoginOptions(): String {
            // Returns its JSON straight to the calling script, synchronously, built from the
            // cached user id and a fixed channel code.
            return GsonUtils.convertVO2String(Options(CacheUtil.userInfo.id, "YOUR_CHANNEL_CODE"))
        }

        @JavascriptInterface
        fun quekeCallTaobao(url: String?) {
            // Opens the given URI with ACTION_VIEW; a parse failure or the lack of a handling app
            // is caught and printed.
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun clickSet() {
            // Opens the system app-details settings screen for this app.
            PermissionUtils.launchAppDetailsSettings()
        }

        @JavascriptInterface
        fun logOutSuccess() {
            // Unlike tokenExpired, this goes to login at once instead of waiting for onPause.
            LoginActivity.start(mActivity)
            ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)
        }

        @JavascriptInterface
        fun tokenExpired() {
            mLogOut = true
        }

        @JavascriptInterface
        fun alibcBuy(params: String?) {
            // Expects JSON with "pid" and "url". The same url is both the target and the degrade
            // URL, and degradeType H5 makes the SDK fall back to that web page when it cannot open
            // natively. The trade callbacks are empty, so the result is ignored.
            val map = Gson().fromJson(params, Map::class.java)
            val exParams = HashMap<String, String>()
            exParams["taokeAppkey"] = "YOUR_TAOKE_APP_KEY"                   // appkey
            exParams["sellerId"] = ""                      // sellerID

            val alibcTaokeParams = AlibcTaokeParams("", "", "")
            alibcTaokeParams.subPid = ""
            alibcTaokeParams.pid = map["pid"].toString()                        // 阿里联盟pid
            alibcTaokeParams.unionId = ""
            alibcTaokeParams.materialSourceUrl = ""
            alibcTaokeParams.extParams = exParams

            val alibcBizParams = AlibcBizParams()
            alibcBizParams.id = ""
            alibcBizParams.shopId = ""
            alibcBizParams.sellerId = ""

            val alibcShowParams = AlibcShowParams()
            alibcShowParams.backUrl = "qiekeji://"
            alibcShowParams.openType = OpenType.Native
            alibcShowParams.degradeUrl = map["url"].toString()
            // 降级策略
            alibcShowParams.degradeType = AlibcDegradeType.H5
            AlibcCommonUtils.setOpenAnalysisTool(true)

            val trackParams: MutableMap<String, String> = LinkedHashMap()
            //跳转
            AlibcTrade.openByUrl(mActivity, map["url"].toString(), alibcShowParams, alibcTaokeParams, trackParams, object : AlibcTradeCallback {
                override fun onSuccess(code: Int, result: Any?) {
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
            // The raw params string is posted on EventBus as event 100016 after the open call.
            EventBus.getDefault().post(Event(100016).put(params!!))
        }

        @JavascriptInterface
        fun openNoPwdPay() {
            // The signed URL comes back through signUrlLiveData, which onObserver forwards to
            // jumpBypassPassword.
            mViewModel.signUrl()
        }

        @JavascriptInterface
        fun getCommonAd(params: String?) {
            val map = Gson().fromJson(params, Map::class.java)
            if (map != null && !(map["slotKey"] as CharSequence?).isNullOrBlank()) {
                Handler(Looper.getMainLooper()).post {
                    mViewModel.getAd(map["slotKey"].toString()).observe(this@WebViewFragment) { data ->
                        loadTopOnDialog(mActivity as Activity, data)
                    }
                }
            }
        }

        @JavascriptInterface
        fun pgVipPay(params: String?) {
            // For the WeChat type, prepayParam is parsed into WechatPayParam; for the Alipay type,
            // it is passed on as a raw string. Any other payType does nothing. After a successful
            // Alipay payment, the dialog button reloads the page.
            val bean = GsonUtils.convertString2Object(params, Params::class.java)
            if (bean != null) {
                when (bean.payType) {
                    PayTypeEnum.WECHAT.type -> {//微信支付
                        val wechat = GsonUtils.convertString2Object(bean.prepayParam, WechatPayParam::class.java)
                        if (wechat != null) wechatPay(mActivity, wechat.partnerid, wechat.prepayid, wechat.noncestr, wechat.timestamp, wechat.paySign)
                    }
                    PayTypeEnum.ALIPAY.type -> {//支付宝
                        alipay(mActivity as Activity, bean.prepayParam) { isPay ->
                            if (isPay) {
                                showVerifyDialog(
                                    context = mActivity,
                                    title = "会员开通成功",
                                    content = "",
                                    canCancelable = false,
                                    btn1 = "",
                                    btn2 = "知道了",
                                    titleBold = false
                                ) {
                                    mAgentWeb.webCreator.webView.reload()
                                }
                            }
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun closeBuyPGVipAlert() {}

        @JavascriptInterface
        fun showOrHiddenStateBar(params: String) {//是否隐藏标题栏
            val bean = GsonUtils.convertString2Object(params, Params::class.java)
            if (bean.isHidden == 1) Handler(Looper.getMainLooper()).post {
                mActivity.mTitleBar.visibleOrGone(false)
            } else Handler(Looper.getMainLooper()).post {
                mActivity.mTitleBar.visibleOrGone(true)
            }
        }

    }

    /**
     * Lazily fetches the app-wide EventViewModel from BaseApp and throws if the application does
     * not extend BaseApp; the qekj type 11 branch uses it.
     */
    val eventViewModel by lazy {
        (requireActivity().application as? BaseApp)?.getAppViewModelProvider()?.get(EventViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    /**
     * Shared by pgVipPay and showOrHiddenStateBar. Since every field has a default, Kotlin
     * generates a no-arg constructor, so fields missing from the JSON keep 0 or an empty string.
     */
    data class Params(
        val isHidden: Int = 0,//0 展示标题栏，1不展示标题栏
        val payType: Int = 0,//支付方式
        val prepayParam: String = "",//预支付参数
    )
}
