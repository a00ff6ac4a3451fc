/*
 * Builds the home screen: a paged mall list in a staggered grid whose adapter also holds stacked
 * header views (the function shortcuts, the column grid, the message banner, ad banners, the
 * mall-top grid and a spacer) and optional left and right ad cells. Data arrives through
 * HomeNewViewModel LiveData observed in createObserver, and several observers fire the next
 * request, so loading runs in chains. The dialog chain goes first-login dialog, then image ad
 * dialogs, then dialog 3, then dialog 2. The mall chains go banner then mall top, and A/B group
 * then mall data then left ad then right ad. A granted location permission fetches a position,
 * stores it in the cached user info, and fills the weather and nearby-place labels. pageNum and
 * dialogIndex carry state across paging and the dialog queue.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.github.forjrking.image.load
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.widget.view.DrawableTextView
import com.brarerex.App
import com.brarerex.user.R
import com.brarerex.user.ad.floatAd
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.ad.setAdImg
import com.brarerex.user.adapter.HomeColumnAdapter
import com.brarerex.user.adapter.HomeMallContentAdapter
import com.brarerex.user.adapter.HomeMallTopAdapter
import com.brarerex.user.adapter.HomeMsgBannerAdapter
import com.brarerex.user.base.AppFragment
import com.brarerex.user.entity.HomeDialogMMKV
import com.brarerex.user.entity.HomeMsgBean
import com.brarerex.user.entity.MallDataItemBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.enum_.AdSlotKeyEnum
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.enum_.ExposeEventEnum
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.openCusScan
import com.brarerex.user.extensions.showFirstLoginDialog
import com.brarerex.user.extensions.showImgAdDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.GridNotScrollManager
import com.brarerex.user.ui.activity.home.MsgCentreAct
import com.brarerex.user.ui.activity.home.NearbyShopMapAct
import com.brarerex.user.ui.activity.home.NearbyShopNewAct
import com.brarerex.user.ui.activity.my.AttachOrderDetailsAct
import com.brarerex.user.ui.activity.my.OrderDetailsActivity
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.AMapManager
import com.brarerex.user.viewmodel.HomeNewViewModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import kotlinx.android.synthetic.main.fragment_home_new.*
import kotlinx.android.synthetic.main.layout_home_rv_head_function.*
import me.brarerex.jetpackmvvm.util.startActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The fragment is its own click listener, so the header shortcuts, the nearby-shop label, the
 * message entry and the float-ad close button all go through one onClick.
 */
class HomeNewFragment : AppFragment<HomeNewViewModel>(), View.OnClickListener {

    override fun layoutId(): Int {
        return R.layout.fragment_home_new
    }

    /**
     * Created on the first non-empty message list and kept afterwards, so initMsgBanner can
     * re-insert or remove the same view instead of building a new one.
     */
    private var bannerMsg: Banner<HomeMsgBean, HomeMsgBannerAdapter>? = null
    private val mColumnAdapter = HomeColumnAdapter()
    private val mMallContentAdapter = HomeMallContentAdapter()
    /**
     * Last requested mall page. Pull-to-refresh resets it to 1 and load-more increments it; the
     * mallData observer compares it with 1 to choose between replacing and appending.
     */
    private var pageNum = 1
    /**
     * Index in dialogData of the next ad dialog candidate. adDialog moves it past every entry it
     * skips or shows.
     */
    private var dialogIndex = 0
    /**
     * Images from the latest adDialog value; the observer clears and refills this list before
     * adDialog walks it.
     */
    private val dialogData = mutableListOf<ImageBean>()

    /**
     * On every return to the screen, the message banner and unread count are requested again.
     * Exposure events are re-sent for ads already loaded: every middle banner image, and the first
     * float ad image only while its container is visible.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.msgNotify()
        mViewModel.messageCount()
        mViewModel.adBanner.value?.images?.forEach {
            LoggerUtils.event(ExposeEventEnum.HOME_MIDDLE_BANNER.event, it.name)
        }
        if (rlAdFloat.visibility == View.VISIBLE) {
            mViewModel.adFloat.value?.images?.getOrNull(0)?.let {
                LoggerUtils.event(ExposeEventEnum.HOME_FLOAT_AD.event, it.name)
            }
        }
        LoggerUtils.event("HomeFragment")
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        tvNearbyShop.setOnClickListener(this@HomeNewFragment)
        rlMessage.setOnClickListener(this@HomeNewFragment)
        viewFloatCancel.setOnClickListener(this@HomeNewFragment)
        // Reloads page 1 and the message data. finishRefresh(200) ends the spinner after a delay
        // instead of waiting for the response, while load-more is closed by finishLoadMore in the
        // mallData observer.
        refresh.setOnRefreshListener {
            refresh.finishRefresh(200)
            pageNum = 1
            mViewModel.getMallData(pageNum.toString())
            mViewModel.msgNotify()
            mViewModel.messageCount()
        }
        refresh.setOnLoadMoreListener {
            // The page number goes to the view model as a string; the mallData observer turns
            // load-more off once a response reports no more data.
            pageNum++
            mViewModel.getMallData(pageNum.toString())
        }
        ivScan.onTapClick {
            LoggerUtils.event("home_scan_click_event")
            openCusScan(mActivity)
        }
    }

    /**
     * Adds the first two headers: the shortcut row, then the column grid. The message banner is
     * later inserted at header index 2, and the mall banner, mall-top grid and spacer are appended
     * by observers, so their final order follows the order in which responses arrive.
     */
    private fun initAdapter() {
        // Two columns by default; the mallAbData observer switches to one column for group "B".
        rvMallContent.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        rvMallContent.adapter = mMallContentAdapter
        //第一个头布局，五个模块功能
        val headView = layoutInflater.inflate(
            R.layout.layout_home_rv_head_function,
            rvMallContent,
            false
        )
        //洗衣
        headView.findViewById<DrawableTextView>(R.id.dtvWash).apply {
            // Each shortcut's click reaches onClick, which matches it against the synthetic view
            // of the same id and opens the nearby shop screen at a tab index from 0 to 4.
            setOnClickListener(this@HomeNewFragment)
        }
        //喝水
        headView.findViewById<DrawableTextView>(R.id.dtvWater).apply {
            setOnClickListener(this@HomeNewFragment)
        }
        //洗浴
        headView.findViewById<DrawableTextView>(R.id.dtvShower).apply {
            setOnClickListener(this@HomeNewFragment)
        }
        //吹发
        headView.findViewById<DrawableTextView>(R.id.dtvHair).apply {
            setOnClickListener(this@HomeNewFragment)
        }
        //充电
        headView.findViewById<DrawableTextView>(R.id.dtvCharging).apply {
            setOnClickListener(this@HomeNewFragment)
        }
        mMallContentAdapter.addHeaderView(headView)

        //第2个头布局：栏目
        val columnHeadView = RecyclerView(mActivity)
        val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // Shifts the column grid 12dp to the start side, while the other inserted headers use a
        // 12dp end margin instead.
        layoutParams.setMargins(dp2px(-12), 0, 0, 0)
        columnHeadView.layoutParams = layoutParams
        // Five column items per row.
        columnHeadView.layoutManager = GridNotScrollManager(mActivity, 5)
        columnHeadView.adapter = mColumnAdapter
        mMallContentAdapter.addHeaderView(columnHeadView)
    }

    /**
     * Starts the location lookup and observes the head background ad. It then fires the requests
     * whose observers start each chain: first login leads to the dialogs, the mall banner to the
     * mall top, and the A/B data to the mall data.
     */
    override fun initData() {
        //请求定位或者获取定位信息
        getPoiInfo()
        mViewModel.adLiveData(AdSlotKeyEnum.HOME_HEAD_BG.slotKey)
            .observe(this@HomeNewFragment) {
                it?.apply {
                    // Only the first image is used, and the scan icon switches to ic_home_scan_2
                    // at the same moment.
                    if (it.images.isNotEmpty()) {
                        ivHeadImg.load(it.images[0].imageUrl)
                        ivScan.load(R.mipmap.ic_home_scan_2)
                    }
                }
            }
        mViewModel.homeColumn()
        mViewModel.firstLogin()
        mViewModel.getAdFloat()
        //商城顶部banner
        mViewModel.getAdBanner(AdSlotKeyEnum.HOME_MALL_BANNER.slotKey)
        //获取ABTest
        mViewModel.getAbData(App.oaid ?: "1")
    }

    override fun createObserver() {

        // When the shared location event carries true, the permission, location and POI flow runs
        // again.
        eventViewModel.locationEvent.observeInFragment(this@HomeNewFragment) {
            if (it) {
                getPoiInfo()
            }
        }

        // Start of the dialog chain. A null or empty first-login payload goes straight to the ad
        // dialog request; otherwise that request waits for the first-login dialog's callback.
        mViewModel.firstLoginLiveData.observe(this@HomeNewFragment) {
            //如果不显示首登弹窗 直接请求广告弹窗
            if (it == null || it.isEmpty()) {
                mViewModel.getAdDialog()
                return@observe
            }
            showFirstLoginDialog(mActivity, it) {
                LoggerUtils.event("home_firstLoginAdvertise_show_num")
                mViewModel.getAdDialog()
            }
        }

        // Missing or empty ad dialog data skips to dialog 3. Otherwise the images replace
        // dialogData and adDialog walks them from dialogIndex.
        mViewModel.adDialog.observe(this@HomeNewFragment) { adBean ->
            if (adBean == null || adBean.images.isEmpty()) {
                //请求下一个弹窗
                dialogFirstClose()
            } else {
                dialogData.clear()
                dialogData.addAll(adBean.images)
                adDialog()
            }
        }

        //首页浮动广告
        mViewModel.adFloat.observe(this@HomeNewFragment) {
            // Hides the float ad for the rest of the day once the user closes it. onClick stores
            // the current yyyy-MM-dd string in the default time zone, and any emission on the same
            // date string returns early.
            val date = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
            if (date == CacheUtil.getHomeFloatAdDate()) return@observe
            floatAd(mActivity, it, rlAdFloat, ivFloatImg)
        }

        //请求弹窗2
        mViewModel.adDialog2.observe(this@HomeNewFragment) {
            loadTopOnDialog(mActivity, it)
        }

        //请求弹窗3
        mViewModel.adDialog3.observe(this@HomeNewFragment) {
            // Dialog 3 follows the image dialogs. When it has no images, the chain falls back to
            // requesting the dialog 2 slot; otherwise it is shown.
            if (it == null || it.images.isEmpty()) {
                //请求TopOn弹窗广告
                mViewModel.getAdDialog2(AdTopOnEnum.HOME_DIALOG_TWO.slotKey)
            } else {
                loadTopOnDialog(mActivity, it)
            }
        }

        // Only the first entry's num string is shown. A string longer than one character, such as
        // "12", gets 2 pixels of vertical padding instead of 1, since setPadding takes pixels.
        mViewModel.messageCount.observe(this@HomeNewFragment) {
            if (it.isNullOrEmpty()) {
                tvNum.visibility = View.GONE
            } else {
                tvNum.visibility = View.VISIBLE
                if (it[0].num.length > 1) {
                    tvNum.setPadding(3, 2, 3, 2)
                } else {
                    tvNum.setPadding(3, 1, 3, 1)
                }
                tvNum.text = it[0].num
            }
        }

        mViewModel.msgNotify.observe(this@HomeNewFragment) {
            initMsgBanner(it)
        }

        mViewModel.homeColumnData.observe(this@HomeNewFragment) {
            mColumnAdapter.setNewInstance(it)
        }

        //顶部商城banner广告
        mViewModel.adBanner.observe(this@HomeNewFragment) { adBean ->
            if (adBean != null && adBean.images.isNotEmpty()) {
                val banner = Banner<Any, BannerAdapter<Any, *>>(mActivity)
                banner.setBannerRound(dp2px(8))
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp2px(77))
                layoutParams.setMargins(0, dp2px(10), dp2px(12), 0)
                banner.layoutParams = layoutParams
                mMallContentAdapter.addHeaderView(banner)

                setAdImg(adBean, banner, mActivity)
            }
            //请求商城顶部广告
            mViewModel.getMallTop(AdTopOnEnum.HOME_MALL_TOP.slotKey)
        }

        // Non-empty mall top data becomes a two-column image grid added as a header. A 10dp empty
        // FrameLayout is appended after it in every case as a spacer.
        mViewModel.mallTopData.observe(this@HomeNewFragment) { adBean ->
            if (adBean != null && adBean.images.isNotEmpty()) {
                val rvTopAdapter = HomeMallTopAdapter()
                val mallTopView = RecyclerView(mActivity)
                val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, dp2px(10), dp2px(12), 0)
                mallTopView.layoutParams = layoutParams
                mallTopView.layoutManager = GridNotScrollManager(mActivity, 2)
                mallTopView.adapter = rvTopAdapter
                mMallContentAdapter.addHeaderView(mallTopView)
                rvTopAdapter.setNewInstance(adBean.images)
            }
            val view = FrameLayout(mActivity)
            view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp2px(10))
            mMallContentAdapter.addHeaderView(view)
        }

        // Reports the group as an exposure event. "B" gives one column; any other value, null
        // included, gives two columns and clears the list background. Mall data is then requested
        // for the current pageNum, so the first page loads only after the group is known.
        mViewModel.mallAbData.observe(this@HomeNewFragment) {
            LoggerUtils.event(LoggerEventEnum.HOME_MALL_ITEM.event, mapOf("expose" to it))
            if (it == "B") {
                (rvMallContent.layoutManager as StaggeredGridLayoutManager).spanCount = 1
            } else {
                (rvMallContent.layoutManager as StaggeredGridLayoutManager).spanCount = 2
                rvMallContent.background = null
            }
            mViewModel.getMallData(pageNum.toString())
        }

        // A left ad whose first image URL is non-empty is inserted at list position 0 as column 0.
        // The right ad is requested either way, so it always comes after the left one.
        mViewModel.leftAdData.observe(this@HomeNewFragment) {
            if (it != null && it.images.isNotEmpty()) {
                if (it.images[0].imageUrl.isNotEmpty()) {
                    mMallContentAdapter.addData(
                        0,
                        MallDataItemBean(adData = it, column = 0)
                    )
                }
            }
            //请求商城右侧广告
            mViewModel.getAdRight(AdSlotKeyEnum.HOME_MALL_RIGHT.slotKey)
        }

        // The right ad goes to position 1 as column 1. If no left ad was inserted, position 1 sits
        // after the first product.
        mViewModel.rightAdData.observe(this@HomeNewFragment) {
            if (it != null && it.images.isNotEmpty()) {
                if (it.images[0].imageUrl.isNotEmpty()) {
                    mMallContentAdapter.addData(
                        1,
                        MallDataItemBean(adData = it, column = 1)
                    )
                }
            }
        }

        // Receives every mall page, from the first load, refresh and load-more alike.
        mViewModel.mallData.observe(this@HomeNewFragment) {
            refresh.finishLoadMore()
            //ABtest 根据分组选择不同布局模式
            it.data?.forEach { bean ->
                bean.itemType = if (mViewModel.mallAbData.value == "A") 2 else 3
            }
            // Page 1 replaces the list, and ad cells are considered only for group "A". If the
            // left ad has never arrived, it is requested and its observer inserts it later.
            // Otherwise the cached left and right ads are inserted into the page data at indices 0
            // and 1 before setNewInstance.
            if (pageNum == 1) {
                //第一个广告位
                if (mViewModel.mallAbData.value == "A") {
                    if (mViewModel.leftAdData.value == null) {
                        mViewModel.getAdLeft(AdSlotKeyEnum.HOME_MALL_LEFT.slotKey)
                    } else {
                        //判断广告位
                        if (mViewModel.leftAdData.value!!.images.isNotEmpty()) {
                            it.data?.add(
                                0,
                                MallDataItemBean(adData = mViewModel.leftAdData.value, column = 0)
                            )
                        }
                        if (mViewModel.rightAdData.value != null) {
                            if (mViewModel.rightAdData.value!!.images.isNotEmpty()) {
                                it.data?.add(
                                    1,
                                    MallDataItemBean(adData = mViewModel.rightAdData.value, column = 1)
                                )
                            }
                        }
                    }
                }
                mMallContentAdapter.setNewInstance(it.data)
            } else {
                // Later pages are appended; null data leaves the adapter unchanged.
                it.data?.apply {
                    mMallContentAdapter.addData(this)
                }
            }
            //更多数据加载
            if (it.has_more) {
                refresh.setEnableLoadMore(true)
                mMallContentAdapter.removeAllFooterView()
            } else {
                refresh.setEnableLoadMore(false)
                if (!mMallContentAdapter.hasFooterLayout()) {
                    val footView = layoutInflater.inflate(R.layout.view_adapter_footer, null)
                    mMallContentAdapter.addFooterView(footView)
                }
            }
        }
    }

    /**
     * Requests fine location. A denial shows a toast unless it is permanent (never true), and a
     * partial grant does nothing. A full grant locates the device, saves the coordinates, then
     * requests the weather for the city and a nearby-place search.
     */
    private fun getPoiInfo() {
        //申请定位权限
        XXPermissions.with(mActivity)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    //被永久拒绝时不提示
                    if (!never) {
                        mActivity.toast("获取定位权限失败")
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    AMapManager.initLocation(requireContext()) { aMapLocation ->
                        if (aMapLocation.errorCode == 0) {
                            // Reads the cached user info, overwrites only the coordinates as
                            // strings, and writes it back, so the other user fields are kept.
                            CacheUtil.getUserInfo().apply {
                                latitude = aMapLocation.latitude.toString()
                                longitude = aMapLocation.longitude.toString()
                            }.also {
                                CacheUtil.setUserInfo(it)
                            }

                            AMapManager.initWeather(
                                requireContext(),
                                aMapLocation.city
                            ) { errCode, result ->
                                if (errCode != 1000 || result == null || result.liveResult == null) {
                                    tvWeather.text = ""
                                    return@initWeather
                                }
                                val weatherLiveResult = result.liveResult
                                tvWeather.text =
                                    "当前${weatherLiveResult.weather}  ${weatherLiveResult.temperature}℃"
                            }

                            //查询附近1000米内的商务住宅
                            val query = PoiSearch.Query("商务住宅", "", aMapLocation.cityCode)
                            // Asks for the first page of up to 10 results for the keyword, within
                            // a 1000 m circle around the fix.
                            query.pageSize = 10
                            query.pageNum = 1
                            val poiSearch = PoiSearch(mActivity, query)
                            poiSearch.setBound(
                                PoiSearch.SearchBound(
                                    LatLonPoint(aMapLocation.latitude, aMapLocation.longitude),
                                    1000
                                )
                            )
                            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                                override fun onPoiSearched(result: PoiResult?, code: Int) {
                                    // Only the first result's title is used; on any other code or
                                    // an empty list, the label falls back to the city name.
                                    if (code == 1000 && result != null && result.pois != null && result.pois.isNotEmpty()) {
                                        tvNearbyShop.text = result.pois[0].title
                                    } else {
                                        tvNearbyShop.text = aMapLocation.city
                                    }
                                }

                                // Lookups of single items are not used.
                                override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
                            })
                            poiSearch.searchPOIAsyn()
                        } else {
                            Log.e(
                                "AMapManager",
                                "定位失败code=${aMapLocation.errorCode}info=${aMapLocation.errorInfo}"
                            )
                            // Reached whenever the location error code is non-zero; the code and
                            // info are also logged.
                            tip("定位失败,请打开位置信息")
                        }
                    }
                }
            })
    }

    /**
     * With non-empty data, an existing banner is re-inserted at header index 2 if it was detached
     * (parent null) and then given the new data. Otherwise a white, vertical banner with a
     * 4-second loop is built at index 2. Null or empty data removes the banner header but keeps
     * the instance for reuse.
     */
    private fun initMsgBanner(data: ArrayList<HomeMsgBean>?) {
        if (!data.isNullOrEmpty()) {
            if (bannerMsg != null) {
                if (bannerMsg?.parent == null) {
                    mMallContentAdapter.addHeaderView(bannerMsg!!, 2)
                }
                bannerMsg?.setDatas(data)
            } else {
                bannerMsg = Banner(mActivity)
                bannerMsg?.setBackgroundColor(
                    ContextCompat.getColor(mActivity, R.color.white))
                bannerMsg?.setIndicatorRadius(dp2px(8))
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp2px(76))
                layoutParams.setMargins(0, dp2px(10), dp2px(12), 0)
                bannerMsg?.layoutParams = layoutParams
                bannerMsg?.setAdapter(HomeMsgBannerAdapter(mActivity))
                mMallContentAdapter.addHeaderView(bannerMsg!!, 2)
                // The run block configures the banner only when addBannerLifecycleObserver returns
                // it non-null; the click listener is set once here and kept on reuse.
                bannerMsg?.addBannerLifecycleObserver(this@HomeNewFragment)?.run {
                    setOrientation(Banner.VERTICAL)
                    setLoopTime(4000L)
                    // A non-empty orderNo opens AttachOrderDetailsAct for categories "1001" and
                    // "1002", and OrderDetailsActivity keyed "orderNo" for any other category. An
                    // empty orderNo marks the message read, parses its content JSON as MsgContent,
                    // and opens OrderDetailsActivity with the tradeNo under the key "OrderNo".
                    setOnBannerListener { t: Any?, position: Int ->
                        //跳转订单详情
                        val msgBanner = t as HomeMsgBean
                        if (msgBanner.order.orderNo.isNotEmpty()) {
                            when (msgBanner.order.goodsCategory) {
                                "1001", "1002" -> {
                                    AttachOrderDetailsAct.actionStart(mActivity, msgBanner.order.orderNo, "")
                                }
                                else -> {
                                    startActivity<OrderDetailsActivity>(
                                        "orderKey" to "orderNo",
                                        "orderId" to msgBanner.order.orderNo
                                    )
                                }
                            }
                        } else {
                            //标记已读
                            mViewModel.messageRead(msgBanner.message.id)
                            val messageBean = GsonUtils.convertString2Object(
                                msgBanner.message.content,
                                MsgContent::class.java
                            )
                            startActivity<OrderDetailsActivity>(
                                "orderKey" to "OrderNo",
                                "orderId" to messageBean.params.tradeNo
                            )
                        }
                    }
                    setDatas(data)
                }
            }
        } else {
            if (bannerMsg != null) {
                mMallContentAdapter.removeHeaderView(bannerMsg!!)
            }
        }
    }

    /**
     * Walks dialogData from dialogIndex and shows the first entry that its rate allows. Each
     * dismissal calls adDialog again for the next entry, until the end is reached or nothing is
     * left to show. Then the record list of every entry is saved to the cache as JSON and the
     * chain moves to dialog 3.
     */
    fun adDialog() {
        //已展示过的弹窗记录
        val nativeData = mutableListOf<HomeDialogMMKV>()
        if (CacheUtil.getHomeDialogJson().isNotEmpty()) {
            nativeData.addAll(
                GsonUtils.convertString2Collection<List<HomeDialogMMKV>>(CacheUtil.getHomeDialogJson(),object : TypeToken<List<HomeDialogMMKV>>() {})
            )
        }
        var shown = false
        for (i in dialogIndex until dialogData.size) {
            val bean = dialogData[i]
            // A true value means the entry is skipped. Rate 1 is never skipped. Rate 2 is skipped
            // if any record has the same id, rate 3 if that record's time is today, and rate 4 if
            // it falls in the current week. Any other rate is always skipped. For example, a rate
            // 3 entry recorded earlier today is skipped, and one recorded on an earlier day is
            // shown.
            val isShow = when (bean.rate) {
                //每次都展示
                1 -> {
                    false
                }
                //只展示一次
                2 -> {
                    nativeData.any { it.id == bean.id }
                }
                //每天展示一次
                3 -> {
                    nativeData.any { it.id == bean.id && DateUtils.isSameToday(Date(it.showDate)) }
                }
                //每周展示一次
                4 -> {
                    nativeData.any { it.id == bean.id && DateUtils.isSameWeekToday(Date(it.showDate)) }
                }
                //其他频率不展示
                else -> {
                    true
                }
            }
            if (isShow) {
                dialogIndex++
                continue
            } else {
                showImgAdDialog(mActivity, bean) {
                    //全部弹窗处理完后保存展示记录，再请求下一个弹窗
                    if (dialogIndex >= dialogData.size) {
                        nativeData.clear()
                        // Every entry, skipped ones included, is recorded with the current time,
                        // and the new list replaces the previous records entirely.
                        dialogData.forEach {
                            nativeData.add(HomeDialogMMKV(it.id, it.rate, System.currentTimeMillis()))
                        }
                        CacheUtil.setHomeDialogJson(GsonUtils.convertVO2String(nativeData))
                        dialogFirstClose()
                    } else {
                        adDialog()
                    }
                }
                // Incremented after showImgAdDialog is called, so a dismiss callback that runs
                // after this line sees the index past the shown entry.
                dialogIndex++
                shown = true
                break
            }
        }
        // No entry from dialogIndex onward could be shown, so records are saved and the chain
        // moves on at once.
        if (!shown) {
            nativeData.clear()
            dialogData.forEach {
                nativeData.add(HomeDialogMMKV(it.id, it.rate, System.currentTimeMillis()))
            }
            CacheUtil.setHomeDialogJson(GsonUtils.convertVO2String(nativeData))
            dialogFirstClose()
        }
    }

    /**
     * Moves the dialog chain to the dialog 3 request. It runs when there are no image dialogs, and
     * also after the last one.
     */
    fun dialogFirstClose() {
        mViewModel.getAdDialog3()
    }

    /**
     * Views are compared with the synthetic references, and the shortcut tab indices 0 to 4 follow
     * the order of the shortcuts in the header.
     */
    override fun onClick(view: View) {
        when (view) {
            //洗衣
            dtvWash -> {
                nearbyShop(0)
                LoggerUtils.event("home_washDryer_click_event")
            }
            //喝水
            dtvWater -> {
                nearbyShop(1)
                LoggerUtils.event("home_drink_click_event")
            }
            //洗浴
            dtvShower -> {
                nearbyShop(2)
                LoggerUtils.event("home_shower_click_event")
            }
            //吹发
            dtvHair -> {
                nearbyShop(3)
                LoggerUtils.event("home_hairDryer_click_event")
            }
            //充电
            dtvCharging -> {
                nearbyShop(4)
                LoggerUtils.event("home_chargingPile_click_event")
            }
            //附近门店
            tvNearbyShop -> {
                LoggerUtils.event("home_topAddressPOI_click_event")
                NearbyShopMapAct.startAction(mActivity)
            }
            //消息
            rlMessage -> {
                LoggerUtils.event("home_message_click_event")
                startActivity<MsgCentreAct>()
            }
            // Hides the float ad and stores the current date string that the adFloat observer
            // checks.
            viewFloatCancel -> {
                rlAdFloat.visibility = View.GONE
                val date = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                CacheUtil.setHomeFloatAdDate(date)
            }
            else -> {
            }
        }
    }

    /**
     * The index reaches the nearby shop screen as the "viewPagerIndex" extra.
     */
    private fun nearbyShop(currentIndex: Int) {
        startActivity<NearbyShopNewAct>(
            "viewPagerIndex" to currentIndex
        )
    }

}
