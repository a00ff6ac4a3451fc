/*
 * Search screen that shows recommended keywords and goods until a query runs, then hands the query
 * to one embedded MallFragment whose first-page callback switches the layout into results mode.
 * The Enter key, the search button, a keyword tap and pull-to-refresh all call
 * mallFragment.onRefresh with the query, while emptying the box brings the keyword panel back.
 * Tapping a type-2 goods item either opens its detail page in WebViewAct or starts a redirect
 * chain through the view model: getBindInfo, optional bcAuth and bind, getRedirectUrl, then
 * AlibcTrade.openByUrl. A successful open requests getRewardIntegral, and onResume later shows
 * that reward. mBcOpenUrl and itemCode carry state between the click and these observers, so they
 * are set before the chain starts.
 */
package com.brarerex.user.ui.activity.home

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcBizParams
import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils
import com.baichuan.nb_trade.AlibcTrade
import com.github.forjrking.image.loadImage
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brarerex.user.R
import com.brarerex.user.adapter.SearchRecommendAdapter
import com.brarerex.user.adapter.SearchRecommendGoodsAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActSearchBinding
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.hideSoftKeyboard
import com.brarerex.user.extensions.showIntegralAwardDialog
import com.brarerex.user.extensions.showSoftKeyboard
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.fragment.MallFragment
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.SearchVm
import com.randy.alibcextend.auth.AuthCallback
import com.randy.alibcextend.auth.TopAuth
import java.util.HashMap
import java.util.LinkedHashMap

class SearchAct : VDbActivity<SearchVm, ActSearchBinding>(),
    View.OnClickListener { 
    /**
     * Keyword chips; whether its data is empty decides if clearing the text restores the panel
     * directly or fetches the keywords again.
     */
    private val mRecommendAdapter = SearchRecommendAdapter()
    private val mRecommendGoodsAdapter = SearchRecommendGoodsAdapter()

    /**
     * One fragment instance is reused for every search: it is added to containerView in initView
     * and refreshed with each new query.
     */
    private val mallFragment =
        MallFragment.open(
            "",
            "3",
            true
        )


    /**
     * Built on a redirect-item click and read by both the bindInfoData and bindResultData
     * observers when they request the final URL, so it must be set before getBindInfo runs.
     */
    private var mBcOpenUrl = ""

    /**
     * Reward points waiting to be shown, kept as a string; "0" means nothing is pending. The
     * rewardIntegralData observer sets it and onResume consumes it.
     */
    var mRewardIntegral = "0"
    /**
     * item_id of the last tapped type-2 item, sent to getRewardIntegral once the trade page opens.
     */
    var itemCode = ""

    /**
     * Checked on every resume, so a reward recorded while the trade page was in front is shown
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (mRewardIntegral != "0") {
            // Show the pending reward once; confirming clears it
            showIntegralAwardDialog(mRewardIntegral.toInt()) {
                mRewardIntegral = "0"
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_search
    }

    /**
     * Wires every input path to mallFragment.onRefresh, sets up both lists and adds the fragment.
     * Entering results mode is left to the fragment's callback.
     */
    override fun initView(savedInstanceState: Bundle?) {


        mallFragment.setOnDataRequestListener(object : MallFragment.DataRequest {
            override fun result() {
                // Only page 1 counts as a new search that flips the screen: loading overlay and
                // keywords hidden, results list and cancel button shown, search box tinted white.
                // Later pages leave the layout as it is.
                if (mallFragment.mPage == 1) {
                    mBinding.clLoad.visibility = View.GONE
                    mBinding.refresh.finishRefresh()
                    mBinding.clRoot.setBackgroundResource(R.color.common_background_second_color)
                    mBinding.etSearch.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this@SearchAct, R.color.white), PorterDuff.Mode.SRC_IN)
                    mBinding.svRecommend.visibility = View.GONE
                    mBinding.flCancelSearch.visibility = View.VISIBLE
                    mBinding.tvSearchBtn.visibility = View.GONE
                    mBinding.refresh.visibility = View.VISIBLE
                    LoggerUtils.event(
                        LoggerEventEnum.SEARCH_RECOMMEND_EXPOSE.event,
                        mapOf("name" to mBinding.etSearch.text.toString())
                    )

                }
            }
        })




        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Only an emptied box matters. With keywords cached, the panel is restored here in the
            // same way as the searchRecommendData observer; without them they are fetched, and
            // that observer restores it.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    if (!mRecommendAdapter.data.isEmpty()) {
                        mBinding.clRoot.setBackgroundResource(R.color.white)
                        mBinding.etSearch.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this@SearchAct, R.color.common_background_second_color), PorterDuff.Mode.SRC_IN)
                        mBinding.refresh.visibility = View.GONE
                        mBinding.flCancelSearch.visibility = View.GONE
                        mBinding.tvSearchBtn.visibility = View.VISIBLE
                        mBinding.svRecommend.visibility = View.VISIBLE
                    } else {
                        mViewModel.getSearchRecommend()
                    }
                }
            }
        })

        // Both key-down and key-up arrive here, so filtering on ACTION_UP runs one search per
        // press. Returning false leaves the event unconsumed.
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (mBinding.etSearch.text.isNullOrEmpty()) {
                    tip("请输入搜索内容")
                    return@setOnKeyListener false
                }
                mBinding.clLoad.visibility = View.VISIBLE
                mallFragment.onRefresh(mBinding.etSearch.text.toString())
                LoggerUtils.event(LoggerEventEnum.HOME_MIDDLE_SEARCH_CLICK.event)
                this@SearchAct.hideSoftKeyboard()
                true
            } else {
                false
            }

        }

        mBinding.refresh.setOnRefreshListener {
            mallFragment.onRefresh(mBinding.etSearch.text.toString())
        }


        mBinding.rvMall.layoutManager = LinearNotScrollManager(this)
        mBinding.rvMall.adapter = mRecommendGoodsAdapter



        // Lays keyword chips in left-aligned rows that wrap. Scrolling is disabled in both
        // directions, so the list itself never scrolls.
        val layoutManager11: FlexboxLayoutManager =
            object : FlexboxLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }


        layoutManager11.flexDirection = FlexDirection.ROW
        layoutManager11.flexWrap = FlexWrap.WRAP
        layoutManager11.justifyContent = JustifyContent.FLEX_START

        mBinding.rvRecommend.layoutManager = layoutManager11
        mBinding.rvRecommend.adapter = mRecommendAdapter

        mRecommendAdapter.setOnItemClickListener { _, _, position ->
            val item = mRecommendAdapter.data[position]
            // setText fires the text watcher, but the text is not empty, so the watcher changes
            // nothing before the search starts.
            mBinding.etSearch.setText(item.keyWord)
            mBinding.etSearch.setSelection(item.keyWord!!.length)
            this@SearchAct.hideSoftKeyboard()
            mBinding.clLoad.visibility = View.VISIBLE
            mallFragment.onRefresh(item.keyWord)
            LoggerUtils.event(
                LoggerEventEnum.SEARCH_RECOMMEND_CLICK.event,
                mapOf("name" to item.keyWord)
            )
        }

        supportFragmentManager.beginTransaction()
            .add(
                R.id.containerView, mallFragment
            )
            .commit()

        mBinding.tvSearchBtn.setOnClickListener(this)
        mBinding.flBack.setOnClickListener(this)
        mBinding.flCancelSearch.setOnClickListener(this)


        // Only itemType 2 reacts. Both branches append the user id to a URL that must already hold
        // a query, e.g. "?id=5" for user 42 becomes "?id=5&uid=42".
        mRecommendGoodsAdapter.setOnItemClickListener { _, _, position ->
            val item = mRecommendGoodsAdapter.data[position]
            if (item.itemType == 2) {
                itemCode = item.item_id
                LoggerUtils.event(
                    LoggerEventEnum.SEARCH_TAG_PRODUCT_CLICK.event,
                    mapOf("adName" to item.name)
                )

                // A redirect item first needs the account binding checked; the URL is stored so
                // the later observers can use it.
                if (item.is_redirect && item.request_redirect.isNotEmpty()) {
                    mBcOpenUrl =
                        item.request_redirect + "&uid=${CacheUtil.userInfo.id}"
                    mViewModel.getBindInfo()
                    // Dismissed either by bindInfoData reporting false or by mallRedirectUrlData.
                    showLoading("加载中")
                } else {
                    WebViewAct.startAction(
                        this,
                        item.detail_url + "&uid=${CacheUtil.userInfo.id}"
                    )
                }

            }
        }
    }

    /**
     * Three independent requests, each answered by its own observer in createObserver.
     */
    override fun initData() {
        mViewModel.getSearchRecommend()
        mViewModel.getPictureMap()
        mViewModel.getMallData("1", "5", "", "3")
    }

    override fun createObserver() {
        mViewModel.searchRecommendData.observe(this) {
            // A null or empty list leaves the screen as it is, so the keyword panel only appears
            // when there is something to show.
            if (it != null) {
                if (!it.isEmpty()) {
                    mBinding.clRoot.setBackgroundResource(R.color.white)
                    mBinding.etSearch.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.common_background_second_color), PorterDuff.Mode.SRC_IN)
                    mBinding.refresh.visibility = View.GONE
                    mBinding.flCancelSearch.visibility = View.GONE
                    mBinding.tvSearchBtn.visibility = View.VISIBLE
                    mBinding.svRecommend.visibility = View.VISIBLE
                    mRecommendAdapter.setNewInstance(it)
                }
            }
        }

        mViewModel.pictureMapData.observe(this) {
            mBinding.ivStep.loadImage(it.pictureMap.picture_5, errorResId = R.mipmap.bg_integral_step_3)
        }

        // A null response passes null and empties the goods list.
        mViewModel.mallData.observe(this) {
            mRecommendGoodsAdapter.setNewInstance(it?.data)
        }

        // false means not bound: the loading is dropped and bcAuth runs. Its success binds and
        // continues through bindResultData; its failure posts true here. true requests the final
        // URL from mBcOpenUrl.
        mViewModel.bindInfoData.observe(this) {
            if (!it) {
                dismissLoading()
                bcAuth()
                return@observe
            }
            mViewModel.getRedirectUrl(mBcOpenUrl)
        }

        // A positive count is kept, e.g. "15" stays "15"; zero, a negative value or null gives
        // "0". A non-numeric value throws in toInt, is caught, and mRewardIntegral keeps its
        // previous value.
        mViewModel.rewardIntegralData.observe(this) {
            try {
                mRewardIntegral = if (it != null) {
                    if (it.rewardIntegral.toInt() > 0) {
                        it.rewardIntegral
                    } else {
                        "0"
                    }

                } else {
                    "0"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Once binding finishes, the chain continues as for an already bound account.
        mViewModel.bindResultData.observe(this) {
            mViewModel.getRedirectUrl(mBcOpenUrl)
        }
        mViewModel.mallRedirectUrlData.observe(this) {
            dismissLoading()
            // A blank URL ends the chain with only the loading dismissed.
            if (it.isBlank()) return@observe

            val params = AlibcTaokeParams("", "", "")
            params.subPid = ""
            params.pid = "YOUR_TAOKE_PID"
            params.unionId = ""
            params.materialSourceUrl = ""
            val taokeMap: MutableMap<String?, String> = HashMap()
            taokeMap["taokeAppkey"] = "YOUR_APP_KEY"
            taokeMap["sellerId"] = ""
            params.extParams = taokeMap
            val alibcBizParams = AlibcBizParams()
            alibcBizParams.setId("")
            alibcBizParams.setShopId("")
            alibcBizParams.setSellerId("")
            // 开启分析工具
            AlibcCommonUtils.setOpenAnalysisTool(true)
            val alibcParam = AlibcShowParams()
            alibcParam.setBackUrl("sampleapp://")
            alibcParam.setOpenType(OpenType.Native)
            // The native open falls back to H5 with the same URL as the degrade target.
            alibcParam.setDegradeUrl(it)
            alibcParam.setDegradeType(AlibcDegradeType.H5)
            AlibcTrade.openByUrl(this, it, alibcParam,
                params, LinkedHashMap(), object : AlibcTradeCallback {
                    // The reward is requested for itemCode; the result reaches rewardIntegralData
                    // and is shown in onResume. Failures are not handled.
                    override fun onSuccess(p0: Int, p1: Any?) {
                        mViewModel.getRewardIntegral(itemCode)
                    }

                    override fun onFailure(p0: Int, p1: String?) {
                    }
                }
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.flBack -> {
                finish()
            }
            // Clearing the box triggers the text watcher, which restores the keyword panel. The
            // keyboard then reopens for a new query.
            R.id.flCancelSearch -> {
                mBinding.etSearch.setText("")
                showSoftKeyboard(mBinding.etSearch)
            }
            // Same steps as the Enter-key path: empty input gives a tip, otherwise the overlay
            // shows and the fragment searches.
            R.id.tvSearchBtn -> {
                if (mBinding.etSearch.text.isNullOrEmpty()) {
                    tip("请输入搜索内容")
                    return
                }
                mBinding.clLoad.visibility = View.VISIBLE
                mallFragment.onRefresh(mBinding.etSearch.text.toString())
                LoggerUtils.event(LoggerEventEnum.HOME_MIDDLE_SEARCH_CLICK.event)
                this@SearchAct.hideSoftKeyboard()
            }
        }
    }


    /**
     * Shows the account authorization dialog; this is the branch taken when bindInfoData reports
     * false.
     */
    private fun bcAuth() {
        TopAuth.showAuthDialog(this, R.mipmap.logo, getString(R.string.app_name),
            "YOUR_APP_KEY",
            object : AuthCallback {

                override fun onSuccess(accessToken: String?, expireTime: String?) {
                    Log.e(
                        "bcSdk",
                        "onSuccess-po:<hidden>,p1:$expireTime,ThreadName:${Thread.currentThread().name}"
                    )
                    // A null token is sent as an empty string; the bind result arrives through
                    // bindResultData.
                    mViewModel.bind(accessToken.orEmpty())
                }

                override fun onError(code: String?, msg: String?) {
                    Log.e("bcSdk", "onFailure-po:$code,p1:$msg")
                    // Posting true sends the bindInfoData observer down its bound branch, so the
                    // redirect URL is still requested after an authorization error.
                    mViewModel.bindInfoData.value = true
                }
            })
    }
}
