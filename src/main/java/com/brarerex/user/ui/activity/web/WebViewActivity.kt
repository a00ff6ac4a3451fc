/*
 * Hosts a web page in an AgentWeb view and links it to native payment, login and trade flows. The
 * page loads from the "url" extra, or from getUrl() when that extra is absent, and reaches native
 * code through the "quekeApi" JavaScript object. EventBus events drive payment: type 100012 stores
 * the payment JSON in payJsonObj and mOrderNo, then starts a prepay or balance payment. The prepay
 * and wallet LiveData observers then pay or reload the page. Event 100011 and the prepay observer
 * both parse payJsonObj again, so a 100012 event must arrive before either of them.
 */
package com.brarerex.user.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcBizParams
import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils
import com.baichuan.nb_trade.AlibcTrade
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.brarerex.user.R
import com.brarerex.user.entity.scan.WechatPayParam
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.alipay
import com.brarerex.user.extensions.showBalancePayDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.extensions.wechatPay
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.login.LoginActivity
import com.brarerex.user.ui.activity.order.MyOrderAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * WebView页面
 */
open class WebViewActivity : AppCompatActivity() {
    /**
     * Parent layout that AgentWeb inserts its web view into.
     */
    private var mLinearLayout: LinearLayout? = null
    /**
     * Empty when the intent has no "url" extra, in which case onCreate loads getUrl() instead.
     */
    private val path: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("url") ?: ""
    }
    /**
     * Null until onCreate builds it; every later !! access assumes onCreate has already run.
     */
    var mAgentWeb: AgentWeb? = null
    private val orderViewModel by viewModels<OrderDetailsViewModel>()

    /**
     * Raw JSON from the latest 100012 event, parsed again when the prepay result or a 100011
     * success arrives.
     */
    private var payJsonObj: String = ""

    /**
     * Subclasses override this to supply the page when no "url" extra is given.
     */
    open fun getUrl(): String {
        return ""
    }
    open fun getWebTitle(): String {
        return ""
    }
    /**
     * Order number from the latest 100012 event, appended to each payment reload URL.
     */
    var mOrderNo = ""
    private var mPayType = 2

    companion object {
        /**
         * Always starts the base WebViewActivity, passing the page as "url" and the title as
         * "title".
         */
        fun openUrl(context: Context, path: String, title: String = "") {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", path)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * Copies each page title into the title bar; a null or empty title keeps the previous one.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            if (!title.isNullOrEmpty()) {
                val titleBar: TitleBar = findViewById(R.id.titleBar)
                titleBar.setTitle(title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        // Registered here and unregistered in onDestroy, so events reach the activity only while
        // it exists.
        EventBus.getDefault().register(this)
        AndroidWorkaround.assistActivity(this)
        mLinearLayout = findViewById(R.id.container)
        val fragmentContainerView = findViewById<FragmentContainerView>(R.id.webContainer)
        // The fragment container stays hidden; the web view is placed in mLinearLayout instead.
        fragmentContainerView.visibility = View.GONE
        val titleBar: TitleBar = findViewById(R.id.titleBar)
        // Goes back through web history first and finishes only when there is no page to return
        // to.
        titleBar.leftView.setOnClickListener {
            if (!mAgentWeb!!.back()) {
                finish()
            }
        }
        // Disk cache is cleared before every load, so the page is fetched fresh each time the
        // activity opens.
        AgentWebConfig.clearDiskCache(this)
        // The -1, -1 layout params make the web view match its parent in both directions.
        mAgentWeb =
            AgentWeb.with(this).setAgentWebParent(
                mLinearLayout as ViewGroup,
                LinearLayout.LayoutParams(-1, -1)
            )
                .useDefaultIndicator().setWebChromeClient(mWebChromeClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownUrl()
                .createAgentWeb().ready().go(path.ifEmpty { getUrl() })
        // Puts the cached token into an AppToken cookie for the C.CHARGE_H5_COOKIE_URL address.
        AgentWebConfig.syncCookie(C.CHARGE_H5_COOKIE_URL, "AppToken=${CacheUtil.token}")
        // Replaces the web view client: http and https links stay in the web view, and other
        // schemes are handed to outside apps.
        mAgentWeb!!.webCreator.webView.webViewClient = object : com.just.agentweb.WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return if (request.url.scheme == "http" || request.url.scheme == "https") {
                    // Before this host loads, the token cookie is synced again so the request
                    // carries the current token.
                    if (request.url.host == "203.0.113.10") {
                        AgentWebConfig.syncCookie("203.0.113.10", "AppToken=${CacheUtil.token}")
                    }
                    false //加载URL
                } else {
                    //因为Web页面的URL不是http和https开始，所以直接启动Activity去打开页面，调起其他应用
                    try {//没有安装此软件APP，或者URL不正确
                        // An ACTION_VIEW intent lets whichever installed app owns the URL scheme
                        // open it.
                        val intent = Intent(Intent.ACTION_VIEW, request.url)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } catch (e: Exception) {
                        // When no app handles the URL, the exception is only logged; returning
                        // true still keeps the web view from loading the URL.
                        e.printStackTrace()
                    }
                    true
                }
            }
        }
        // The app marker is appended directly to the existing user agent so the page can tell it
        // runs inside this app.
        mAgentWeb!!.agentWebSettings.webSettings.userAgentString =
            mAgentWeb!!.agentWebSettings.webSettings.userAgentString + "com.brarerex.QEUser"
        // Exposes AndroidInterface to page scripts as window.quekeApi.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("quekeApi", AndroidInterface(mAgentWeb, this))
        mAgentWeb!!.agentWebSettings.webSettings.useWideViewPort = true
        ImmersionBar.with(this).statusBarDarkFont(true)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
        // Pads the title bar so it sits below the status bar.
        ImmersionBar.setTitleBar(this, titleBar)
        // After a wallet payment, the page reloads with payType=2; for example, orderId "A1" and
        // mOrderNo "N9" give C.CHARGE_H5_START + "A1&orderNo=N9&payType=2".
        orderViewModel.walletPayData.observe(this) {
            mAgentWeb!!.urlLoader!!.loadUrl(C.CHARGE_H5_START + it?.orderId + "&orderNo=${mOrderNo}&payType=2")
        }
        orderViewModel.prePayLiveData.observe(this) {
            // Reads the order fields from payJsonObj, so this observer depends on a 100012 event
            // having stored it.
            val map: Map<*, *> = Gson().fromJson(payJsonObj, Map::class.java)
            val orderNo: String = map["orderNo"] as String
            val payType: String = map["payType"] as String
            val totalBalance: String = map["totalBalance"] as String
            val payPrice: String = map["payPrice"] as String
            val orderId: String = map["orderId"] as String
            // An empty prepayParam falls back to the balance dialog; declining it opens the order
            // list and closes this page.
            if (it!!.prepayParam.isEmpty()) {
                showBalancePayDialog(this, totalBalance, payPrice) { isPay ->
                    if (isPay) {
                        orderViewModel.walletPay(orderNo)
                    } else {
                        startActivity(Intent(this, MyOrderAct::class.java))
                        finish()
                    }
                }
                return@observe
            }
            // Compares payType as an integer with the enum values; any other value does nothing.
            when (payType.toInt()) {
                PayTypeEnum.WECHAT.type -> {
                    val payParams = GsonUtils.convertString2Object(it.prepayParam, WechatPayParam::class.java)
                    wechatPay(this, payParams.partnerid, payParams.prepayid, payParams.noncestr, payParams.timestamp, payParams.paySign)
                }
                PayTypeEnum.ALIPAY.type -> {
                    // The Alipay callback ignores its argument and reloads the page with the
                    // original payType.
                    alipay(this, it.prepayParam) { _ ->
                        mAgentWeb!!.urlLoader!!.loadUrl(C.CHARGE_H5_START + orderId + "&orderNo=${mOrderNo}&payType=${payType}")
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb handles keys first, so Back moves through web history before the activity
        // handles it.
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        // The web view is paused before super.onPause, and then the logout flag is checked.
        mAgentWeb!!.webLifeCycle!!.onPause()
        super.onPause()
        // The flag is reset before the login screen opens, so a second pause does not start login
        // again.
        if (AndroidInterface.islogOut) {
            AndroidInterface.islogOut = false
            LoginActivity.start(this)
            // Closes every activity except LoginActivity after it starts.
            ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)
        }
    }

    override fun onResume() {
        mAgentWeb!!.webLifeCycle!!.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is torn down after super.onDestroy, and the activity then stops receiving
        // events.
        mAgentWeb!!.webLifeCycle!!.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.type == 100012) {
            // Stored before the blank check, so a blank event clears any earlier payment JSON.
            payJsonObj = event.string ?: ""
            if (event.string.isNullOrBlank()) {
                return
            }
            val map: Map<*, *> = Gson().fromJson(
                event.string ?: "",
                Map::class.java
            )
            // Each field must be a JSON string; Gson reads JSON numbers as Double, so a numeric
            // value makes these casts throw.
            mOrderNo = map["orderNo"] as String
            val payType: String = map["payType"] as String
            val totalBalance: String = map["totalBalance"] as String
            val payPrice: String = map["payPrice"] as String
            val orderId: String = map["orderId"] as String
            // "13" and "32" request prepay parameters, which reach the prepayLiveData observer;
            // "2" asks directly for a balance payment; other values are ignored.
            when (payType) {
                "13" -> {
                    orderViewModel.prePay(mOrderNo, payType)
                }

                "32" -> {
                    orderViewModel.prePay(mOrderNo, payType)
                }

                "2" -> {
                    showBalancePayDialog(this, totalBalance, payPrice) { isPay ->
                        if (isPay) {
                            orderViewModel.walletPay(mOrderNo)
                        } else {
                            startActivity(Intent(this, MyOrderAct::class.java))
                            finish()
                        }
                    }
                }
            }
        } else if (event.type == 100011) {
            // 0 reloads the page with payType=32 using the orderId in payJsonObj, -1 shows a
            // timeout toast, and -2 opens the order list and closes this page.
            when(event.int) {
                0 -> {
                    val map: Map<*, *> = Gson().fromJson(payJsonObj, Map::class.java)
                    val orderId: String = map["orderId"] as String
                    mAgentWeb!!.urlLoader!!.loadUrl(C.CHARGE_H5_START + orderId + "&orderNo=${mOrderNo}&payType=32")
                }
                -1 -> {
                    toast(this, "支付超时")
                }
                -2 -> {
                    startActivity(Intent(this, MyOrderAct::class.java))
                    finish()
                }
            }
        } else if (event.type == 100016) {
            // Expects JSON with "pid" and "url"; a missing key becomes the text "null" in the
            // templates below.
            val params: Map<*, *>? =
                Gson().fromJson(event.string, Map::class.java)
            val pid = "${params!!["pid"]}"
            val url = "${params["url"]}"
            // Only pid carries a value from the event; the other taoke and business fields are set
            // empty.
            val taokeParams = AlibcTaokeParams("", "", "")
            taokeParams.subPid = ""
            taokeParams.pid = pid
            taokeParams.unionId = ""
            taokeParams.materialSourceUrl = ""
            val taokeMap: MutableMap<String, String> = HashMap()
            taokeMap["taokeAppkey"] = "YOUR_TAOKE_APP_KEY"
            taokeMap["sellerId"] = ""
            taokeParams.extParams = taokeMap;
            val bizParams = AlibcBizParams()
            bizParams.id = ""
            bizParams.shopId = ""
            bizParams.sellerId = ""
            AlibcCommonUtils.setOpenAnalysisTool(true)
            // Tries to open the item natively, falls back to the same url as an H5 page, and
            // returns through the backUrl scheme.
            val showParams = AlibcShowParams()
            showParams.backUrl = "qiekeji://"
            showParams.openType = OpenType.Native
            showParams.degradeUrl = url
            showParams.degradeType = AlibcDegradeType.H5
            // Both callbacks are empty, so the trade result is never reported back to the page.
            AlibcTrade.openByUrl(this, url, showParams, taokeParams, LinkedHashMap(), object : AlibcTradeCallback {
                override fun onSuccess(code: Int, result: Any?) {
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
        }
    }

}
