/*
 * Shows a two-column staggered list of mall goods and ad slots, loaded page by page from MallVm
 * either as search results or as a category feed, and opens a tapped goods item through the Alibc
 * trade SDK. A goods click saves the item's URL, list position and id, then asks the view model
 * for bind info. The observers form a chain: an unbound user goes through bcAuth and bind, which
 * leads to bindResultData; a bound one opens the URL directly in search mode, or else first
 * fetches a redirect URL. A successful trade requests a reward once per item, and onResume later
 * shows that reward in a dialog. Inside HomeFragment, list scrolling also slides the parent's
 * floating view off screen and back.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils
import com.baichuan.nb_trade.AlibcTrade
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.adapter.HomeMallContentAdapter
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.LayoutRvBinding
import com.brarerex.user.entity.MallDataItemBean
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.showIntegralAwardDialog
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.view.HomeMallSpacesItemDecoration
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.MallVm
import com.randy.alibcextend.auth.AuthCallback
import com.randy.alibcextend.auth.TopAuth

/**
 * Implements Animation.AnimationListener itself so the slide-back animation can report to this
 * fragment when it starts and ends.
 */
class MallFragment : DbFragment<MallVm, LayoutRvBinding>(), Animation.AnimationListener {

    //首页商城=1   积分商城=2
    private val mShowLocations by lazy(LazyThreadSafetyMode.NONE) { (arguments?.get("showLocations") as? String) ?: "1" }
    /**
     * True makes paging, click URLs and the empty view use the search branch; in that mode no list
     * loads until onRefresh receives a keyword from outside.
     */
    private val mSearch by lazy(LazyThreadSafetyMode.NONE) { (arguments?.get("isSearch") as? Boolean) ?: false }
    /**
     * Passed to getMallData; when empty and the parent is HomeFragment, the two ad slots are also
     * requested.
     */
    private val mCategory by lazy(LazyThreadSafetyMode.NONE) { (arguments?.get("category") as? String) ?: "" }

    /**
     * Restarts from page 1. A blank keyword keeps the previous mKeyWord, so calling with no
     * argument repeats the last search. Load-more is switched back on because loadMoreEnd may have
     * turned it off at the end of the earlier list.
     */
    fun onRefresh(keyWord: String = "") {
        mPage = 1
        if (!keyWord.isBlank()) {
            mKeyWord = keyWord
        }
        mContentAdapter.loadMoreModule.isEnableLoadMore = true
        if (mSearch) {
            mViewModel.getSearchResult(mKeyWord, mPage.toString(), mPageSize)
        } else
            mViewModel.getMallData(mPage.toString(), mPageSize, mCategory, mShowLocations)
    }

    private val mContentAdapter = HomeMallContentAdapter()
    private var mKeyWord: String = ""
    /**
     * Sent to the view model as a string, the same way as the page number.
     */
    private val mPageSize = "20"
    /**
     * URL of the last tapped goods item; read later by the bindInfoData, bindResultData and
     * mallRedirectUrlData observers.
     */
    private var mBcOpenUrl: String = ""
    /**
     * Reward waiting to be shown, where "0" means none; the value is set by the rewardIntegralData
     * observer and consumed in onResume.
     */
    private var mRewardIntegral: String = "0"
    private var mListener: DataRequest? = null
    /**
     * Adapter index of the last tapped item; each trade callback reads integralAward at this
     * index.
     */
    private var mChooseItem = 0
    private var itemCode = ""
    /**
     * Page most recently requested; mallData treats page 1 as a full replace and any other page as
     * an append.
     */
    var mPage = 1
    /**
     * Keeps the first-load work in onResume to a single run per fragment instance.
     */
    private var firstLoad = true

    override fun layoutId(): Int = R.layout.layout_rv

    override fun initView(savedInstanceState: Bundle?) {

        // Only item types 2 (goods) and 1 (ad) react to a click; any other type does nothing.
        mContentAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as MallDataItemBean
            when (bean.itemType) {
                2 -> {
                    // Saved so a later trade success can request the reward for this exact item.
                    itemCode = bean.item_id
                    if (mSearch) {
                        LoggerUtils.event(
                            LoggerEventEnum.SEARCH_RESULT_CLICK.event,
                            mapOf<String, String>("name" to (bean.name))
                        )
                    } else if (mShowLocations == "1") {
                        LoggerUtils.event(
                            LoggerEventEnum.HOME_MALL_ITEM.event,
                            mapOf<String, String>(
                                "adName" to bean.name,
                                "clickAB" to if (bean.itemType == 2) "A" else "B"
                            )
                        )
                    } else if (mShowLocations == "2") {
                        LoggerUtils.event(
                            LoggerEventEnum.POINTS_CLICK.event,
                            mapOf("adName" to bean.name)
                        )
                    }
                    mBcOpenUrl = if (mSearch) {
                        "https:${bean.detail_url.ifEmpty { bean.request_redirect }}"
                    } else {
                        if (bean.is_redirect && bean.request_redirect.length > 0)
                            bean.request_redirect + "&uid=${CacheUtil.getUserInfo().id}"
                        else "${bean.detail_url}&uid=${CacheUtil.getUserInfo().id}".let { url ->
                            WebViewAct.startAction(
                                mActivity,
                                url
                            )
                            // Leaves only the click lambda, so a web-view item skips the bind
                            // check and the loading dialog.
                            return@setOnItemClickListener
                        }
                    }
                    // Position and loading state are set before the bind check, whose observers
                    // use mChooseItem and dismiss this loading dialog.
                    mChooseItem = position
                    mViewModel.getBindInfo()
                    showLoading("加载中")
                }

                1 -> {
                    // Only the first image of the ad is used; an ad with no images does nothing
                    // when clicked.
                    bean.adBean?.images?.getOrNull(0)?.let {
                        adJump(
                            mActivity,
                            it.linkUrl,
                            "${it.slotKey}_click",
                            it.name
                        )
                    }
                }
            }
        }

        mBinding.apply {
            rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv.addItemDecoration(HomeMallSpacesItemDecoration())
            rv.adapter = mContentAdapter
            val parent = parentFragment
            // The scroll listener is added only when the parent is HomeFragment, because only that
            // parent provides floatView.
            if (parent is HomeFragment) {
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                        parent.floatView?.apply {
                            if (visibility == View.VISIBLE) {
                                //当用户滚动列表时，悬浮按钮隐藏
                                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    isScroll = true
                                    // While a view keeps an animation attached, a new slide-out is
                                    // not started; onAnimationEnd clears the attachment so the
                                    // next drag can run one.
                                    if (animation == null) {
                                        startAnimation(inTranslateAnimation)
                                    }
                                }
                                //当用户停止滚动列表时，悬浮按钮出现
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    isScroll = false
                                    if (animation != null) {
                                        // The same lazy animation object is reused, so reset lets
                                        // it play again from the start, including its 1000 ms
                                        // delay.
                                        outTranslateAnimation.reset()
                                        startAnimation(outTranslateAnimation)
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
        mContentAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Load-more fires when two items remain before the end of the list.
            preLoadNumber = 2
            setOnLoadMoreListener {
                // has_more comes from the last mallData response; the page number advances only
                // when that flag is true, and otherwise loading is marked finished.
                if (mViewModel.mallData.value?.has_more == true) {
                    mPage++
                    if (mSearch) {
                        mViewModel.getSearchResult(mKeyWord, mPage.toString(), mPageSize)
                    } else
                        mViewModel.getMallData(mPage.toString(), mPageSize, mCategory, mShowLocations)
                } else {
                    mContentAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A reward earned in the trade screen shows up here when the user returns; the dialog
        // callback resets the value so the dialog appears only once.
        if (mRewardIntegral != "0") {
            mActivity.showIntegralAwardDialog(mRewardIntegral.toInt()) {
                mRewardIntegral = "0"
            }
        }
        if (firstLoad) {
            // Search lists skip the automatic load; ads load only for the home mall without a
            // category.
            if (!mSearch) this.onRefresh()
            if (parentFragment is HomeFragment && mCategory.isEmpty()) {
                mViewModel.getAdLeft()
            }
            firstLoad = false
        }
    }

    override fun initData() {}

    override fun createObserver() {
        mViewModel.apply {
            bindInfoData.observe(
                this@MallFragment
            ) { isBind ->
                if (!isBind) {
                    dismissLoading()
                    bcAuth()
                } else {
                    // Search URLs open directly, while feed URLs first go through getRedirectUrl
                    // and mallRedirectUrlData.
                    if (mSearch) {
                        dismissLoading()
                        AlibcCommonUtils.setOpenAnalysisTool(true)
                        AlibcTrade.openByUrl(mActivity,
                            mBcOpenUrl,
                            AlibcShowParams().also {
                                it.backUrl = "qiekeji://"
                                it.openType = OpenType.Native
                                it.degradeUrl = mBcOpenUrl
                                it.degradeType = AlibcDegradeType.H5
                            },
                            AlibcTaokeParams(
                                "",
                                "",
                                ""
                            ).also {
                                it.subPid = ""
                                it.pid = ALI_SDK_PID
                                it.unionId = ""
                                it.materialSourceUrl = ""
                                it.extParams = hashMapOf<String, String>().also {
                                    it["taokeAppkey"] = ALI_SDK_APP_KEY
                                    it["sellerId"] = ""
                                }
                            },
                            linkedMapOf(),
                            object : AlibcTradeCallback {
                                override fun onSuccess(p0: Int, p1: Any?) {
                                    // integralAward stops a second reward request for the same
                                    // item; rewardIntegralData sets the flag after the first
                                    // response.
                                    if (!mContentAdapter.data[mChooseItem].integralAward) {
                                        mViewModel.getRewardIntegral(itemCode)
                                    }
                                }

                                override fun onFailure(p0: Int, p1: String?) {}
                            })

                    } else {
                        mViewModel.getRedirectUrl(mBcOpenUrl)
                    }

                }
            }
            rewardIntegralData.observe(
                this@MallFragment
            ) {
                // The item is marked as rewarded even when the response is null or zero, and only
                // a positive amount is kept for onResume.
                mContentAdapter.data[mChooseItem].integralAward = true
                if (it != null && it.rewardIntegral.toInt() > 0) {
                    mRewardIntegral = it.rewardIntegral
                } else mRewardIntegral = "0"
            }
            // Emitted after bind(accessToken) in bcAuth, and takes the same route as a bound user
            // in bindInfoData.
            bindResultData.observe(
                this@MallFragment
            ) {
                if (mSearch) {
                    AlibcCommonUtils.setOpenAnalysisTool(true)
                    AlibcTrade.openByUrl(mActivity,
                        mBcOpenUrl,
                        AlibcShowParams().also {
                            it.backUrl = "qiekeji://"
                            it.openType = OpenType.Native
                            it.degradeUrl = mBcOpenUrl
                            it.degradeType = AlibcDegradeType.H5
                        },
                        AlibcTaokeParams(
                            "",
                            "",
                            ""
                        ).also {
                            it.subPid = ""
                            it.pid = ALI_SDK_PID
                            it.unionId = ""
                            it.materialSourceUrl = ""
                            it.extParams = hashMapOf<String, String>().also {
                                it["taokeAppkey"] = ALI_SDK_APP_KEY
                                it["sellerId"] = ""
                            }
                        },
                        linkedMapOf(),
                        object : AlibcTradeCallback {
                            override fun onSuccess(p0: Int, p1: Any?) {
                                if (!mContentAdapter.data[mChooseItem].integralAward) {
                                    mViewModel.getRewardIntegral(itemCode)
                                }
                            }

                            override fun onFailure(p0: Int, p1: String?) {}
                        })

                } else {
                    mViewModel.getRedirectUrl(mBcOpenUrl)
                }
            }
            mallRedirectUrlData.observe(
                this@MallFragment
            ) { redirectUrl ->
                dismissLoading()
                // A blank redirect URL falls back to opening the saved mBcOpenUrl with the same
                // parameters.
                if (!redirectUrl.isBlank()) {
                    AlibcCommonUtils.setOpenAnalysisTool(true)
                    AlibcTrade.openByUrl(mActivity,
                        redirectUrl,
                        AlibcShowParams().also {
                            it.backUrl = "qiekeji://"
                            it.openType =  OpenType.Native
                            it.degradeUrl = redirectUrl
                            it.degradeType = AlibcDegradeType.H5
                        },
                        AlibcTaokeParams(
                            "",
                            "",
                            ""
                        ).also {
                            it.subPid = ""
                            it.pid = ALI_SDK_PID
                            it.unionId = ""
                            it.materialSourceUrl = ""
                            it.extParams = hashMapOf<String, String>().also {
                                it["taokeAppkey"] = ALI_SDK_APP_KEY
                                it["sellerId"] = ""
                            }
                        },
                        linkedMapOf(), object : AlibcTradeCallback {
                            override fun onSuccess(p0: Int, p1: Any?) {
                                if (!mContentAdapter.data[mChooseItem].integralAward) {
                                    mViewModel.getRewardIntegral(itemCode)
                                }
                            }

                            override fun onFailure(p0: Int, p1: String?) {}
                        })
                } else {
                    AlibcCommonUtils.setOpenAnalysisTool(true)
                    AlibcTrade.openByUrl(mActivity,
                        mBcOpenUrl,
                        AlibcShowParams().also {
                            it.backUrl = "qiekeji://"
                            it.openType = OpenType.Native
                            it.degradeUrl = mBcOpenUrl
                            it.degradeType = AlibcDegradeType.H5
                        },
                        AlibcTaokeParams(
                            "",
                            "",
                            ""
                        ).also {
                            it.subPid = ""
                            it.pid = ALI_SDK_PID
                            it.unionId = ""
                            it.materialSourceUrl = ""
                            it.extParams = hashMapOf<String, String>().also {
                                it["taokeAppkey"] = ALI_SDK_APP_KEY
                                it["sellerId"] = ""
                            }
                        },
                        linkedMapOf(), object : AlibcTradeCallback {
                            override fun onSuccess(p0: Int, p1: Any?) {
                                if (!mContentAdapter.data[mChooseItem].integralAward) {
                                    mViewModel.getRewardIntegral(itemCode)
                                }
                            }

                            override fun onFailure(p0: Int, p1: String?) {}
                        })
                }
            }
            leftAdData.observe(this@MallFragment) {
                // The left ad is inserted at index 0 only when its first image has a URL. The
                // right ad is requested after the left response in either case, so the two slots
                // load one after the other.
                if (it != null && it.images.isNotEmpty() && it.images[0].imageUrl.length > 0)
                    mContentAdapter.addData(
                        0,
                        MallDataItemBean(adBean = it, mItemType = 0)
                    )
                mViewModel.getAdRight()
            }
            rightAdData.observe(this@MallFragment) {
                if (it != null && it.images.isNotEmpty() && it.images[0].imageUrl.length > 0)
                    // The right ad goes to index 1 whenever it has an image URL, whether or not a
                    // left ad was inserted.
                    mContentAdapter.addData(
                        1,
                        MallDataItemBean(adBean = it, mItemType = 1)
                    )
            }
            mallData.observe(this@MallFragment) {
                // Completes the load-more state before the list changes so that the next page can
                // be requested.
                mContentAdapter.loadMoreModule.loadMoreComplete()
                // In search mode, items that have neither detail_url nor request_redirect are
                // dropped, since a click would build a URL from nothing.
                if (mSearch) it?.data?.removeAll { item -> item.detail_url.isEmpty() && item.request_redirect.isEmpty() }
                // The listener is notified on every mallData response, including empty ones and
                // later pages.
                mListener?.result()
                if (mPage == 1) {
                    mContentAdapter.setNewInstance(it?.data)
                    // The empty view is built once and then reused; in search mode its image is
                    // hidden and a "nothing found" text is shown.
                    if (it?.data.isNullOrEmpty() && !mContentAdapter.hasEmptyView()) {
                        val emptyView =
                            LayoutInflater.from(mActivity)
                                .inflate(R.layout.empty, mBinding.rv, false)
                        if (mSearch) {
                            emptyView.findViewById<ImageView>(R.id.ivImg).visibility = View.GONE
                            emptyView.findViewById<TextView>(R.id.tvText).text = "没搜到相关宝贝"
                        }
                        mContentAdapter.setEmptyView(emptyView)
                    }
                } else {
                    it?.data?.let { items -> mContentAdapter.addData(items) }
                }
                // With more pages, any footer is removed; on the last page a single footer is
                // added and kept.
                if (it?.has_more == true) {
                    mContentAdapter.removeAllFooterView()
                } else if (!mContentAdapter.hasFooterLayout()) {
                    val footer =
                        layoutInflater.inflate(R.layout.view_adapter_footer, mBinding.rv, false)
                    mContentAdapter.addFooterView(footer)
                }
            }
        }
    }

    /**
     * Shows the Taobao-style authorization dialog. On success the token is passed to bind, with
     * null becoming an empty string. On error bindInfoData is set to true, which sends the flow
     * into the bound branch, so the item still opens.
     */
    private fun bcAuth() {
        TopAuth.showAuthDialog(
            mActivity,
            R.mipmap.logo,
            getString(R.string.app_name),
            ALI_SDK_APP_KEY,
            object : AuthCallback {
                override fun onSuccess(accessToken: String?, expireTime: String?) {
                    // The access token itself is not written to the log.
                    Log.e(
                        "bcSdk",
                        "onSuccess-po:<hidden>,p1:$expireTime,ThreadName:${Thread.currentThread().name}"
                    )
                    mViewModel.bind(accessToken ?: "")
                }

                override fun onError(code: String?, message: String?) {
                    Log.e("bcSdk", "onFailure-po:$code,p1:$message")
                    mViewModel.bindInfoData.value = true
                }
            })
    }

    companion object {
        private const val ALI_SDK_PID = "YOUR_ALIBC_PID"
        private const val ALI_SDK_APP_KEY = "YOUR_ALIBC_APP_KEY"

        /**
         * Creates the fragment with the arguments that the three lazy fields read. Callers must
         * always pass showLocations, while category defaults to empty and isSearch to false.
         */
        fun open(
            category: String = "",
            showLocations: String,
            isSearch: Boolean = false
        ): MallFragment {
            val fragment = MallFragment()
            fragment.arguments = Bundle().apply {
                putString("showLocations", showLocations)
                putBoolean("isSearch", isSearch)
                putString("category", category)
            }
            return fragment
        }
    }

    /**
     * Callback run after each mallData response, for example so a host can stop its refresh
     * indicator.
     */
    interface DataRequest {
        fun result()
    }

    fun setOnDataRequestListener(listener: DataRequest) {
        mListener = listener
    }

    /**
     * True while the user drags the list; onAnimationStart reads it to cancel the slide-back on
     * the home mall.
     */
    private var isScroll = false

    private val inTranslateAnimation: TranslateAnimation by lazy {
        // Moves the view 120 dp to the right over 500 ms, and fillAfter keeps it in that
        // off-screen position.
        TranslateAnimation(0f, dp2px(120f), 0f, 0f).apply {
            duration = 500
            fillAfter = true
        }
    }

    private val outTranslateAnimation: TranslateAnimation by lazy {
        // Moves the view back from 120 dp after a 1000 ms pause; this is the only animation that
        // reports to this listener.
        TranslateAnimation(dp2px(120f), 0f, 0f, 0f).apply {
            duration = 500
            fillAfter = true
            startOffset = 1000
            setAnimationListener(this@MallFragment)
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        // A new drag during the pause before the slide-back cancels the return, so the view stays
        // hidden while scrolling continues.
        if (mShowLocations == "1" && isScroll) {
            animation?.cancel()
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        val parent = parentFragment
        // Clearing floatView's animation reopens the animation == null check in the scroll
        // listener for the next drag.
        if (parent is HomeFragment) parent.floatView?.animation = null
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
