/*
 * Builds the home screen: a fixed grid of device shortcuts, a vertical message ticker, several ad
 * slots, mall category tabs backed by one MallFragment per category, and a takeaway section that
 * shows placeholder items until location permission is granted. initData fires the view-model
 * requests, and the observers in createObserver turn each LiveData emission into view state.
 * Popups run as a chain in which each step's close or empty result starts the next request: the ad
 * dialog list, then the integral red packet, then the bank subsidy bottom dialog, then a second ad
 * dialog. dialogIndex, dialogData, requestDialog and mShow carry that chain across callbacks and
 * lifecycle events. The splash-dismiss event starts the version check and the takeaway load.
 */
package com.brarerex.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.github.forjrking.image.load
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.hjq.base.BaseDialog
import com.hjq.base.FragmentPagerAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brarerex.user.R
import com.brarerex.user.ad.HOME_INTEGRAL_GUIDE_DIALOG
import com.brarerex.user.ad.HOME_PAY_SUCCESS_RETURN_DIALOG
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.floatAd
import com.brarerex.user.ad.initBannerAd
import com.brarerex.user.ad.ratioUpHeight
import com.brarerex.user.ad.showImgDialog
import com.brarerex.user.adapter.HomeColumnAdapter
import com.brarerex.user.adapter.HomeDeviceAdapter
import com.brarerex.user.adapter.HomeMsgNotifyAdapter
import com.brarerex.user.adapter.HomeTabAdapter
import com.brarerex.user.adapter.TokeOutAdapter
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentHomeBinding
import com.brarerex.user.entity.HomeDialogMMKV
import com.brarerex.user.entity.HomeMsgBean
import com.brarerex.user.entity.MallCategoryBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.entity.TakeOut
import com.brarerex.user.entity.home.HomeFunctionBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.enum_.ExposeEventEnum
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.openScancode
import com.brarerex.user.extensions.showBottomImgDialog
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.GridNotScrollManager
import com.brarerex.user.other.UpdateApp
import com.brarerex.user.ui.activity.home.MyDeviceAct
import com.brarerex.user.ui.activity.home.SearchAct
import com.brarerex.user.ui.activity.order.AttachOrderDetailAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.AMapManager
import com.brarerex.user.viewmodel.HomeVm
import me.brarerex.jetpackmvvm.base.fragment.BaseVmFragment
import me.brarerex.jetpackmvvm.ext.view.gone
import me.brarerex.jetpackmvvm.ext.view.visible
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * All header, scan, search, ad and float clicks are routed through the single onClick below.
 */
class HomeFragment : DbFragment<HomeVm, FragmentHomeBinding>(), View.OnClickListener {

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }


    /**
     * Position in dialogData of the next popup that adDialog examines; it is a field so it
     * survives the re-entry into adDialog from each dismissed dialog.
     */
    private var dialogIndex = 0
    /**
     * Public handle to the float ad container, assigned in initView.
     */
    var floatView: View? = null
    private var viewPagerAdapter: FragmentPagerAdapter<BaseVmFragment<*>>? = null
    /**
     * Popup images from the latest adDialog emission, cleared and refilled on each emission.
     */
    private val dialogData = mutableListOf<ImageBean>()
    /**
     * Set by the bank subsidy dialog's second callback; onResume consumes it and requests the
     * second ad dialog.
     */
    internal var requestDialog = false
    /**
     * True from onResume to onPause; a bank subsidy result that arrives while it is false is
     * dropped without showing anything.
     */
    internal var mShow = true

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.bannerFence.setUserInputEnabled(false)
        // mutate gives this header its own drawable state so the alpha change does not leak to
        // other users of the same drawable; it starts fully transparent and the AppBar listener
        // raises it.
        mBinding.clHeadTwo.background.mutate().alpha = 0
        floatView = mBinding.clAdFloat

        mBinding.ivTitle.setOnClickListener(this)
        mBinding.viewScancode.setOnClickListener(this)
        mBinding.flScanQrCode.setOnClickListener(this)
        mBinding.clSearch.setOnClickListener(this)
        mBinding.clSearchTwo.setOnClickListener(this)
        mBinding.floatCancel.setOnClickListener(this)
        mBinding.ivFence1.setOnClickListener(this)
        mBinding.ivFence2.setOnClickListener(this)
        mBinding.clMoreShop.setOnClickListener(this)


        // The indicator is closed with a 200 delay argument regardless of when the requests below
        // finish; every page built in the category observer is a MallFragment, so the cast holds
        // once the adapter exists.
        mBinding.refresh.setOnRefreshListener {
            mBinding.refresh.finishRefresh(200)
            //更新消息
            mViewModel.msgNotify()
            // 下拉刷新，只刷新当前选中的fragment
            this.viewPagerAdapter?.let {
                (it.getItem(mBinding.viewPager.currentItem) as MallFragment).onRefresh()
            }
        }

        // Animated PNG loaded from assets, started immediately and left auto-playing.
        val assetLoader = AssetStreamLoader(requireContext(), "apng/home_integral_title.png")
        val apngDrawable = APNGDrawable(assetLoader)
        mBinding.ivTitle.setImageDrawable(apngDrawable)
        apngDrawable.setAutoPlay(true)
        apngDrawable.start()

        // Five fixed shortcuts in one non-scrolling row; the third argument of each bean is the
        // type handed to MyDeviceAct on click.
        val deviceAdapter = HomeDeviceAdapter()
        mBinding.rvDevice.layoutManager = GridNotScrollManager(mActivity, 5)
        mBinding.rvDevice.adapter = deviceAdapter
        deviceAdapter.setNewInstance(
            mutableListOf(
                HomeFunctionBean("洗烘", R.mipmap.ic_home_wash, "001"),
                HomeFunctionBean("饮水", R.mipmap.ic_home_water, "5"),
                HomeFunctionBean("淋浴", R.mipmap.ic_home_shower, "10"),
                HomeFunctionBean("吹风", R.mipmap.ic_home_hair, "002"),
                HomeFunctionBean("充电", R.mipmap.ic_home_charging, "005")
            )
        )
        deviceAdapter.setOnItemClickListener { _, _, position ->
            val device = deviceAdapter.data[position]
            MyDeviceAct.startAction(mActivity, device.type)
        }

        val mMsgBanner = mBinding.bannerMsg
        mMsgBanner.apply {
            setAdapter(HomeMsgNotifyAdapter(mActivity))

            addBannerLifecycleObserver(this@HomeFragment)
            // 竖向滚动
            setOrientation(1)
            // Each ticker item stays for 3000 ms before scrolling up.
            setLoopTime(3000)
            // An item with a non-empty orderNo opens an order screen, attach-order detail for
            // categories 1001 and 1002 and the regular order detail otherwise. An item without one
            // is a plain message: it is marked read first, then its JSON content is parsed for the
            // tradeNo to open.
            setOnBannerListener { data, _ ->
                data as HomeMsgBean
                when (data.order.orderNo.isNotEmpty()) {
                    true -> {
                        when (data.order.goodsCategory) {
                            "1001", "1002" -> {
                                AttachOrderDetailAct.actionStart(
                                    mActivity,
                                    "",
                                    data.order.orderNo
                                )
                            }

                            else -> {
                                OrderDetailsAct.startAction2(mActivity, data.order.orderNo)
                            }
                        }
                    }

                    false -> {
                        mViewModel.messageRead(data.message.id)
                        val content = GsonUtils.convertString2Object(
                            data.message.content,
                            MsgContent::class.java
                        )
                        OrderDetailsAct.startAction2(mActivity, content.params.tradeNo)
                    }
                }
            }
        }


        // alpha starts as the absolute scroll offset in pixels. From 45dp on, the compact search
        // bar and scan button appear and the header becomes opaque, only on the transition from
        // GONE. Below that, the compact bar hides and alpha is twice the offset capped at 255; an
        // offset of -100 gives 200, and -130 gives 260, stored as 255.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            var alpha = abs(verticalOffset)
            when (alpha >= 45.dp2px()) {
                true -> {
                    if (mBinding.clSearchTwo.visibility == View.GONE) {
                        mBinding.clSearchTwo.visibility = View.VISIBLE
                        mBinding.flScanQrCode.visibility = View.VISIBLE
                        mBinding.clHeadTwo.background.mutate().alpha = 255
                    }
                }

                false -> {
                    if (alpha < 46.dp2px()) {
                        if (mBinding.clSearchTwo.visibility == View.VISIBLE) {
                            mBinding.clSearchTwo.visibility = View.GONE
                            mBinding.flScanQrCode.visibility = View.GONE
                        }
                        alpha *= 2
                        alpha = if (alpha >= 255) 255 else alpha
                        mBinding.clHeadTwo.background.mutate().alpha = alpha
                    }
                }
            }
        })
    }

    /**
     * Seven independent requests; their results arrive through the matching observers in
     * createObserver, in no fixed order.
     */
    override fun initData() {
        mViewModel.homeColumn()
        mViewModel.getAdBanner_2()
        mViewModel.getFenceBanner()
        mViewModel.getRightTopAd_2()
        mViewModel.getRightBottomAd_2()
        mViewModel.getMallCategory()
        mViewModel.getAdFloat_2()
    }

    override fun createObserver() {
        // 支付后返回首页时获取弹窗广告
        eventViewModel.homeGetDialogEvent.observeInFragment(this) {
            // getAd returns a fresh LiveData for the given slot, observed with this fragment as
            // owner.
            val data =
                mViewModel.getAd(HOME_PAY_SUCCESS_RETURN_DIALOG)
            data.observe(this, PaySuccessAdObserver(this))
        }

        eventViewModel.splashDismissEvent.observeInFragment(this) {
            // The splash closing is the trigger for the version check and takeaway rendering
            // rather than initData.
            dismissEvent()
        }

        // 检测更新
        mViewModel.versionData.observe(this) {
            UpdateApp.showUpdateDialog(mActivity, it, AdDialogLoadAction(this))
        }

        // 消息提醒
        mViewModel.msgNotify.observe(this) {
            // A null or empty list hides the ticker; otherwise the new list replaces the banner
            // data.
            when (it.isNullOrEmpty()) {
                true -> mBinding.bannerMsg.visibility = View.GONE
                false -> {
                    mBinding.bannerMsg.visibility = View.VISIBLE
                    mBinding.bannerMsg.setDatas(it)
                }
            }
        }

        // 首页栏目数据
        mViewModel.homeColumnData.observe(this) {
            when (it.isNullOrEmpty()) {
                true -> mBinding.rvColumn.visibility = View.GONE
                false -> {
                    mBinding.rvColumn.visibility = View.VISIBLE
                    // A new layout manager and adapter are installed on every non-empty emission.
                    mBinding.rvColumn.layoutManager = GridNotScrollManager(mActivity, 5)
                    val columnAdapter = HomeColumnAdapter()
                    mBinding.rvColumn.adapter = columnAdapter
                    columnAdapter.setNewInstance(it)
                }
            }
        }

        // 广告位数据
        mViewModel.adBanner.observe(this) {
            // A null or empty result leaves the banner's visibility as it was, with no else
            // branch.
            if (it != null && it.images.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val bannerAd = mBinding.bannerAd as Banner<ImageBean, BannerAdapter<ImageBean, BannerImageHolder>>
                initBannerAd(mActivity, bannerAd)
                bannerAd.setDatas(it.images)
                bannerAd.visibility = View.VISIBLE
                // Resizes the banner height from the imageSize the server sent with the images.
                ratioUpHeight(it.imageSize, bannerAd)
            }
        }

        //外卖数据
        mViewModel.takeOutData.observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.clTakeOut.gone()
            } else {
                mBinding.clTakeOut.visible()
                renderTakeoutInfo(it)
            }
        }

        mViewModel.fenceBannerData.observe(this) {
            if (it != null && it.images.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val bannerFence = mBinding.bannerFence as Banner<ImageBean, BannerAdapter<ImageBean, BannerImageHolder>>
                // Same helper as the middle banner, with the extra true flag; user swiping on this
                // banner was disabled in initView.
                initBannerAd(mActivity, bannerFence, true)
                bannerFence.setDatas(it.images)
            } else {
                mBinding.bannerFence.visibility = View.GONE
            }
        }

        mViewModel.rightTopAd.observe(this) {
            if (it != null && it.images.isNotEmpty()) {
                // Only the first image is shown; the click handler for this view reads the same
                // LiveData value.
                mBinding.ivFence1.load(it.images[0].imageUrl)
            } else {
                mBinding.ivFence1.visibility = View.GONE
            }
        }

        mViewModel.rightBottomAd.observe(this) {
            if (it != null && it.images.isNotEmpty()) {
                mBinding.ivFence2.load(it.images[0].imageUrl)
            } else {
                mBinding.ivFence2.visibility = View.GONE
            }
        }

        mViewModel.categoryData.observe(this) {
            // A null result becomes an empty list, and a recommend category with no categoryCode
            // is always inserted at index 0. Two server categories therefore give three pages, and
            // offscreenPageLimit equals the page count, so every page stays alive. Each page is a
            // MallFragment whose "category" argument carries the categoryCode.
            val data = it ?: arrayListOf()
            viewPagerAdapter = FragmentPagerAdapter(this)
            val category = MallCategoryBean()
            category.categoryName = "推荐"
            data.add(0, category)
            for (i in data.indices) {
                val bean = MallFragment()
                val bundle = Bundle()
                bundle.putString("category", data[i].categoryCode)
                bean.arguments = bundle
                viewPagerAdapter!!.addFragment(bean)
            }
            mBinding.viewPager.adapter = viewPagerAdapter
            mBinding.viewPager.offscreenPageLimit = data.size

            val commonNavigator = CommonNavigator(mActivity)
            commonNavigator.adapter = HomeTabAdapter(data, mBinding.viewPager)
            // Pivot for how the tab strip scrolls to keep the selected tab in view.
            commonNavigator.scrollPivotX = 0.65f
            mBinding.mIndicator.navigator = commonNavigator

            mBinding.viewPager.addOnPageChangeListener(HomePageChangeListener(this))
            mBinding.viewPager.currentItem = 0
        }

        mViewModel.adDialog.observe(this) {
            // Non-empty images start the popup chain at the first entry; otherwise the chain skips
            // straight to the integral red-packet step.
            if (it != null && it.images.isNotEmpty()) {
                dialogData.clear()
                dialogData.addAll(it.images)
                adDialog()
            } else {
                noticeDialogClose()
            }
        }


        mViewModel.integralRedPackedData.observe(this) {
            // Null data, taskType 0 or the cache flag saying not to show all move the chain on to
            // the bank subsidy step. Types 609 and 610 show an image popup named by type, with
            // close actions taking this fragment. Types 501 and 502 query the task and observe the
            // guide ad slot. Any other nonzero type starts neither branch.
            if (it == null || it.taskType == 0 || !CacheUtil.showIntegralRedPackedDialog()) {
                integralDialogClose()
            } else {
                if (it.taskType == 609 || it.taskType == 610) {
                    // 自动弹窗
                    val bean = ImageBean(
                        imageUrl = it.image,
                        name = if (it.taskType == 609) "低活跃用户" else "高活跃用户",
                        linkUrl = it.jumpLink,
                        slotKey = "android_integral_guide_popup"
                    )
                    mActivity.showImgDialog(
                        bean,
                        IntegralRedPackedCloseAction(this),
                        IntegralDialogCloseAction(this)
                    )
                }
                // 任务中心引导任务
                if (it.taskType == 501 || it.taskType == 502) {
                    mViewModel.queryTask(it.taskCode)
                    mViewModel.getAd(HOME_INTEGRAL_GUIDE_DIALOG).observe(
                        this, ObserverFunctionAdapter(IntegralAwardAdHandler(this, it))
                    )
                }
            }
        }

        mViewModel.adFloat.observe(this) {
            // Today's date in the same pattern that the float close handler stores, so a plain
            // string match means the user already closed the float today.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            //如果是当天不要加载，不再展示
            if (sdf.format(System.currentTimeMillis()) == CacheUtil.getHomeFloatAdDate()) return@observe
                val clAdFloat = mBinding.clAdFloat
                val ivFloatImg = mBinding.ivFloatImg
                floatAd(mActivity, it, clAdFloat, ivFloatImg)
        }

        mViewModel.adDialog2.observe(this) {
            if (it == null || it.images.isEmpty()) return@observe
            // An image with linkType 12 goes through the interstitial path instead of an image
            // dialog.
            if (it.images[0].linkType == 12) {
                val bean = it.images[0]
                HomeInterstitialAd(this, bean).loadAd(mActivity)
                return@observe
            }

            var delayed = 0
            val adName = it.images[0].name
            // The delay is the text between the two-character marker 延迟 and the marker 秒 in the ad
            // name; a name containing 延迟3秒 yields "3", so the dialog posts after 3000 ms. Without
            // both markers the delay stays 0.
            if (adName.contains("延迟") && adName.contains("秒")) {
                delayed = adName.substring(adName.indexOf("延迟") + 2, adName.indexOf("秒")).toInt()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                mActivity.showImgDialog(it.images[0])
            }, delayed * 1000L)
        }

        mViewModel.takeawayLoginData.observe(this) {
            // A null login result still opens the web view, with an empty string.
            WebViewAct.startAction(mActivity, it ?: "")
        }


        mViewModel.bankSubsidyData.observe(this) {
            // An empty subsidy result moves on to the second ad dialog at once. A shown dialog
            // either requests it from its first callback or defers it through requestDialog to the
            // next onResume.
            if (it == null || it.images.isEmpty()) {
                mViewModel.getAdDialog2_2()
            } else {
                if (!mShow) return@observe
                showBottomImgDialog(mActivity, it.images[0], {
                    mViewModel.getAdDialog2_2()
                }, {
                    requestDialog = true
                })
            }
        }
    }

    /**
     * Runs when the splash screen reports dismissal.
     */
    private fun dismissEvent() {
        // 版本检测
        mViewModel.queryVersion()
        // 渲染外卖列表
        loadTakeawayGoods()
    }


    private fun loadTakeawayGoods() {
        // Without fine location, three fixed sample items are rendered so the section is never
        // empty. With permission, the real list arrives later through takeOutData after the
        // location lookup.
        if (!XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION)) {
            val dataList = arrayListOf<TakeOut>()
            dataList.add(
                TakeOut(
                    goodsName = "黄金蛋炒饭",
                    goodsPath = "https://static.vendor.example/static/native/image/01_1689937918066.png",
                    min = "24", km = "12.05"
                )
            )
            dataList.add(
                TakeOut(
                    goodsName = "鲜虾云吞面",
                    goodsPath = "https://static.vendor.example/static/native/image/02_1689937918066.png",
                    min = "22", km = "12.9"
                )
            )
            dataList.add(
                TakeOut(
                    goodsName = "多肉葡萄奶茶",
                    goodsPath = "https://static.vendor.example/static/native/image/%E4%BD%8D%E5%9B%BE_1692337124653.png",
                    min = "24", km = "9.9"
                )
            )

            mBinding.clTakeOut.visible()
            renderTakeoutInfo(dataList)
        } else {
            getTakeoutLocation()
        }
    }

    /**
     * Any item click leads to the same takeaway entry flow, regardless of which item was tapped.
     */
    private fun renderTakeoutInfo(takeOuts: ArrayList<TakeOut>) {
        mBinding.rvTokeOut.layoutManager = GridNotScrollManager(mActivity, 3)
        tokeOutAdapter.setNewInstance(takeOuts)
        tokeOutAdapter.setOnItemClickListener { _, _, _ ->
            takeoutClick()
        }
    }

    /**
     * First access attaches the adapter to rvTokeOut, so the first renderTakeoutInfo call is what
     * installs it.
     */
    private val tokeOutAdapter by lazy {
        TokeOutAdapter().also {
            mBinding.rvTokeOut.layoutManager = GridNotScrollManager(mActivity, 3)
            mBinding.rvTokeOut.adapter = it
        }
    }

    private fun takeoutClick() {
        // With permission, it logs in using the coordinates cached by getTakeoutLocation, and the
        // result opens a web page through takeawayLoginData. Without permission, it shows a
        // non-cancelable prompt whose two buttons are handled by helpers holding the builder and
        // this fragment.
        if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION)) {
            val userInfo = CacheUtil.getUserInfo()
            mViewModel.takeawayLogin(userInfo.longitude, userInfo.latitude)
        } else {
            val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(mActivity)
            builder.setContentView(R.layout.dialog_verify)
                .setAnimStyle(BaseDialog.ANIM_SCALE)
                .setOnCreateListener(
                    VerifyDialogCreateListener(
                        title = "还不知道同学的位置",
                        btn2 = "快速开启定位",
                        content = "开启定位权限后，Brarerex将为您精准推荐周边设备自助及生活服务？",
                        btn1 = "暂不开启",
                        btn1Color = ContextCompat.getColor(mActivity, R.color.common_button_submit_color),
                        btn2Color = ContextCompat.getColor(mActivity, R.color.common_button_submit_color),
                        contentGravity = 1,
                        titleBold = true
                    )
                )
                .setOnClickListener(
                    R.id.tvBtn1,
                    SkipVerifyListener(builder, this)
                )
                .setOnClickListener(R.id.tvBtn2, TakeoutLocationVerifyListener(builder, this))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false).show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clSearch, R.id.clSearchTwo -> {
                LoggerUtils.event(LoggerEventEnum.HOME_SEARCH_CLICK.event)
                activity?.startActivity(
                    Intent(
                        activity,
                        SearchAct::class.java
                    )
                )
            }

            R.id.flScanQrCode, R.id.viewScancode -> {
                LoggerUtils.event(LoggerEventEnum.HOME_SCAN_CLICK.event)
                mActivity.openScancode()
            }

            R.id.clMoreShop -> takeoutClick()

            R.id.floatCancel -> {
                // Hides the float and stores today's date; the adFloat observer then ignores later
                // emissions for the rest of that day.
                mBinding.clAdFloat.visibility = View.GONE
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val curDate = sdf.format(System.currentTimeMillis())
                CacheUtil.setHomeFloatAdDate(curDate)
            }

            R.id.ivFence1 -> {
                // Acts on the same first image that the rightTopAd observer loaded into this view.
                mViewModel.rightTopAd.value?.images?.get(0)?.let {
                    mActivity.adJump(it.linkUrl, "${it.slotKey}_click", it.name)
                }
            }

            R.id.ivFence2 -> {
                mViewModel.rightBottomAd.value?.images?.get(0)?.let {
                    mActivity.adJump(it.linkUrl, "${it.slotKey}_click", it.name)
                }
            }

            R.id.ivTitle -> {
                // Posts 2 on the shared event view-model for other screens observing
                // integralFragmentEvent.
                eventViewModel.integralFragmentEvent.value = 2
                LoggerUtils.event("home_head_title_animation")
            }
        }
    }

    /**
     * Marks the fragment visible for the bank subsidy check, refreshes messages and logs exposure.
     */
    override fun onResume() {
        super.onResume()
        mShow = true
        mViewModel.msgNotify()
        homeExposeEvent()
        // 已开启定位权限但没有外卖数据时隐藏外卖区域
        if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION)) {
            // With permission granted, placeholders are not used, so an empty real list hides the
            // section.
            if (mViewModel.takeOutData.value.isNullOrEmpty()) {
                mBinding.clTakeOut.gone()
            }
        }

        // Consumes a deferred request left by the bank subsidy dialog, at most once per set.
        if (requestDialog) {
            requestDialog = false
            mViewModel.getAdDialog2_2()
        }
    }

    override fun onPause() {
        super.onPause()
        mShow = false
    }

    internal fun getTakeoutLocation() {
        // Caches the coordinates as strings on the stored user info before requesting takeout
        // data, so takeoutClick can reuse them later.
        AMapManager.getLocation(requireContext()) {
            val userInfo = CacheUtil.getUserInfo()
            userInfo.latitude = it.latitude.toString()
            userInfo.longitude = it.longitude.toString()
            CacheUtil.setUserInfo(userInfo)
            mViewModel.getTakeoutInfo(
                it.longitude.toString(),
                it.latitude.toString(),
                "2",
                false
            )
        }
    }

    private fun adDialog() {
        // History is reloaded from the cache on every entry, including each re-entry through next;
        // an empty cached string means empty history.
        val nativeData = mutableListOf<HomeDialogMMKV>()
        if (CacheUtil.getHomeDialogJson().isNotEmpty()) {
            val data: List<HomeDialogMMKV> = GsonUtils.convertString2Collection(
                CacheUtil.getHomeDialogJson(),
                object : TypeToken<MutableList<HomeDialogMMKV>>() {}
            )
            nativeData.addAll(data)
        }

        // Resumes from dialogIndex, which persists between calls. By rate, 1 always shows, 2 shows
        // once ever, 3 once per same day and 4 once per same week, judged against stored history.
        // Any other rate never shows. Entries that are not shown still advance the index.
        // Once the last entry has been passed, every image is written to history with the current
        // time, including skipped ones. This replaces the stored list, and the chain then moves on
        // to the integral red packet step. Before that, the next entry is tried.
        val next = {
            if (dialogIndex >= dialogData.size) {
                // 说明弹窗已经弹完了 展示金币弹窗
                nativeData.clear()
                dialogData.forEach {
                    nativeData.add(HomeDialogMMKV(it.id, it.rate, System.currentTimeMillis()))
                }
                // The serialized list replaces the stored history as a whole.
                val s = GsonUtils.convertVO2String(nativeData)

                CacheUtil.setHomeDialogJson(s)
                noticeDialogClose()
            } else {
                adDialog()
            }
        }
        // Example: rates [2, 1] with the first id already in history. Index 0 is skipped and the
        // index becomes 1. Index 1 is shown, the index becomes 2, and the loop breaks. When that
        // dialog invokes next, 2 is not less than 2, so history is written and the chain moves on.
        for (i in dialogIndex until dialogData.size) {
            val isShowDialog = when (dialogData[i].rate) {
                1 -> true
                2 -> nativeData.none { it.id == dialogData[i].id }
                3 -> nativeData.none {
                    it.id == dialogData[i].id && DateUtils.isSameToday(Date(it.showDate))
                }

                4 -> nativeData.none {
                    it.id == dialogData[i].id && DateUtils.isSameWeekToday(Date(it.showDate))
                }

                else -> false
            }

            if (isShowDialog) {
                // next is passed as both trailing callbacks, so whichever one the dialog invokes
                // advances the chain.
                mActivity.showImgDialog(dialogData[i], next, next)
                dialogIndex++
                break
            } else {
                dialogIndex++
                if (dialogIndex >= dialogData.size) next()
            }
        }
    }

    /**
     * Hands the chain to the integral red-packet request.
     */
    private fun noticeDialogClose() {
        mViewModel.getIntegralRedPacked()
    }

    /**
     * Hands the chain to the bank subsidy request.
     */
    internal fun integralDialogClose() {
        // 银行卡补贴弹窗
        mViewModel.getBankSubsidyDialog()
    }

    /**
     * Called from every onResume, so exposures are logged on each return to this screen.
     */
    private fun homeExposeEvent() {
        // 首页曝光
        LoggerUtils.event(LoggerEventEnum.HOME_EXPOSE.event)

        // 广告位曝光
        mViewModel.adBanner.value?.images?.forEach {
            LoggerUtils.event(ExposeEventEnum.HOME_MIDDLE_BANNER.event, it.name)
        }

        // 浮窗广告 曝光
        if (mBinding.clAdFloat.visibility == View.VISIBLE) {
            mViewModel.adFloat.value?.images?.getOrNull(0)?.let {
                LoggerUtils.event("${it.slotKey}_expose", it.name)
            }
        }
    }
}
