/*
 * Shows a web page in an AgentWeb view and reports whether a payment succeeded. startAction puts
 * the url in the intent, and initView builds the view and loads it. The WebViewClient watches each
 * navigation and sets mPayResult when it sees a success redirect. onBackPressed posts that flag on
 * EventBus before the screen closes.
 */
package com.brarerex.user.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.appcompat.widget.LinearLayoutCompat

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.event.Event

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus

class ZYWebViewAct : AppActivity<BaseViewModel>() {

  companion object {
    fun startAction(context: Context, url: String) {
      val intent = Intent(context, ZYWebViewAct::class.java)
      intent.putExtra("url", url)
      context.startActivity(intent)
    }
  }

  /**
   * Read lazily on first use in initWebView. A missing or non-String extra falls back to an empty
   * string.
   */
  private val url by lazy(LazyThreadSafetyMode.NONE) {
    intent?.extras?.get("url") as? String ?: ""
  }

  private lateinit var mAgentWeb: AgentWeb

  /**
   * Copies page titles into the title bar and skips empty ones, so the bar keeps its earlier text.
   */
  private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String) {
      if (title.isNotEmpty()) {
        titleBar?.setTitle(title)
      }
    }
  }

  /**
   * Starts false and only ever becomes true; a later non-success redirect does not reset it.
   */
  private var mPayResult = false

  private val mWebViewClient: WebViewClient = object : WebViewClient() {
    override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest
    ): Boolean {
      Log.i("ZYWebView", "shouldOverrideUrlLoading url=${request.url}")
      // Only paths containing pay_result.shtml are checked. For example,
      // .../pay_result.shtml?trade_status=TRADE_SUCCESS sets the flag, while any other status or a
      // missing parameter leaves it unchanged.
      if (request.url.path?.contains("pay_result.shtml") == true) {
        val payResult = request.url.getQueryParameter("trade_status")
        Log.e("ZYWebView", "payResult=$payResult")
        if (payResult == "TRADE_SUCCESS") {
          mPayResult = true
        }
      }
      // The URL is only observed, never blocked; loading goes on as the default client decides.
      return super.shouldOverrideUrlLoading(view, request)
    }
  }

  override fun layoutId() = R.layout.act_web_zhengyuan

  override fun initView(savedInstanceState: Bundle?) {
    initWebView()
  }

  private fun initWebView() {
    val linearLayout = findViewById<LinearLayoutCompat>(R.id.llRoot)
    // Loading starts at the end of the chain with go(url), so both clients are attached before the
    // first request.
    mAgentWeb = AgentWeb.with(this)
      .setAgentWebParent(
        linearLayout,
        LinearLayoutCompat.LayoutParams(
          LinearLayoutCompat.LayoutParams.MATCH_PARENT,
          LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
      )
      .useDefaultIndicator(-1, 2)
      .setWebChromeClient(mWebChromeClient)
      .setWebViewClient(mWebViewClient)
      .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
      .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
      .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
      .interceptUnkownUrl() //拦截找不到相关页面的Scheme
      .setWebLayout(AgentWebLayout(this))
      .createAgentWeb()
      .ready()
      .go(url)
    // Runs after createAgentWeb, since only then does webCreator hold the WebView.
    mAgentWeb.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
  }

  override fun initData() {}

  override fun createObserver() {

  }

  override fun onBackPressed() {
    // Reports whether the payment page signalled success
    EventBus.getDefault().post(Event(100019).put(mPayResult))
    // The post comes before super.onBackPressed, so listeners get the flag on every back press,
    // whether the payment succeeded or not.
    super.onBackPressed()
  }
}
