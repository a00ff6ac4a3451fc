/*
 * Shows nearby shops grouped by service type: a banner, four shortcut buttons, and a tab strip
 * with one NearbyShopFragment per service, fed by NearbyShopViewModel. initData asks for fine
 * location, and the tabs are built only by initLayout. initLayout runs after a one-shot AMap fix
 * or after the permission is denied, so fragments get either the located coordinates or the
 * defaults. currentPosition, set by the tab listener, is shared with the guide and order click
 * handlers. The coupon badge comes from two chained requests: couponList triggers getNewCoupon,
 * and couponNewList adds both counts.
 */
package com.brarerex.user.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.forjrking.image.load
import com.github.forjrking.image.loadImage
import com.google.android.material.tabs.TabLayout
import com.hjq.base.FragmentPagerAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brarerex.App
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.home.HomeFunctionBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.entity.home.ScanV2Bean
import com.brarerex.user.extensions.openCusScan
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.my.MyCouponAct
import com.brarerex.user.ui.activity.my.MyOrderNewActivity
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.web.WebViewActivity
import com.brarerex.user.ui.fragment.NearbyShopFragment
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.AMapManager
import com.brarerex.user.viewmodel.home.NearbyShopViewModel
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.act_nearby_shop_new.*
import me.brarerex.jetpackmvvm.util.putExtras

class NearbyShopNewAct : AppActivity<NearbyShopViewModel>() {

    private lateinit var mBanner: Banner<ImageBean, BannerAdapter<ImageBean, BannerImageHolder>>
    private lateinit var mAdapter: FragmentPagerAdapter<NearbyShopFragment>
    /**
     * Reads the "viewPagerIndex" extra as the tab to open first; a missing or non-Int value gives
     * 0. NONE mode means the lazy initialiser has no locking.
     */
    private val viewPagerIndex by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("viewPagerIndex").let { if (it is Int) it else 0 }
    }
    /**
     * These are the fallback coordinates, kept when permission is denied or the fix reports an
     * error. initLayout passes whatever values these fields hold to every fragment.
     */
    var longitude = 116.397755
    var latitude = 39.903179

    /**
     * Stays null until location permission is granted; it is held so onDestroy can stop and
     * release the client.
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Stops and releases the location client before super. Setting it to null makes the safe calls
     * above do nothing on a repeat.
     */
    override fun onDestroy() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    override fun layoutId(): Int = R.layout.act_nearby_shop_new


    /**
     * initBanner assigns the lateinit mBanner that the bannerBean observer in createObserver later
     * writes to.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initBanner()
        findViewById<LinearLayout>(R.id.llScanCode).setOnClickListener {
            // Every shortcut logs an event with the current title bar text as "category". After a
            // tab selection, setTitle is called with that tab's name.
            LoggerUtils.event(
                "shop_list_scan_click_event",
                mutableMapOf(Pair("category", titleBar?.title.toString()))
            )
            openCusScan()
        }
        findViewById<RelativeLayout>(R.id.rlCoupon).setOnClickListener {
            LoggerUtils.event(
                "shop_list_coupons_click_event",
                mutableMapOf(Pair("category", titleBar?.title.toString()))
            )
            startActivity(Intent(this, MyCouponAct::class.java).putExtras())
        }
        findViewById<RelativeLayout>(R.id.rlNewHelp).setOnClickListener {
            LoggerUtils.event(
                "shop_list_newGuide_click_event",
                mutableMapOf(Pair("category", titleBar?.title.toString()))
            )
            // The guide URL carries currentPosition as curIndex, so with the third tab selected it
            // ends in curIndex=2.
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtras(
                    "title" to "",
                    "url" to "https://h5.laundry-app.example/newDescription?curIndex=${currentPosition}"
                )
            )
        }
        findViewById<RelativeLayout>(R.id.rlMyOrder).setOnClickListener {
            LoggerUtils.event(
                "shop_list_my_order_click_event",
                mutableMapOf(Pair("category", titleBar?.title.toString()))
            )
            // The order page index is one-based, so the first tab sends 1 and the fifth sends 5.
            startActivity(
                Intent(this, MyOrderNewActivity::class.java).putExtras(
                    "index" to currentPosition + 1
                )
            )
        }
    }

    /**
     * Index of the highlighted tab. It starts at 0 and changes only in onTabSelected, which also
     * reads it to un-highlight the previous tab.
     */
    private var currentPosition: Int = 0

    override fun initData() {
        mViewModel.nearShopBanner()

        mViewModel.getCouponList_2()
        // Always true, so a permanent denial always opens the app permission settings.
        val toPermissionAct = true
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // The client is built only when every requested permission is granted.
                    // Otherwise neither initLayout nor the location request runs from this
                    // callback.
                    if (allGranted) {
                        //初始化定位
                        with(AMapManager) {
                            /***高德定位隐私合规新增代码 ***/
                            AMapLocationClient.updatePrivacyShow(
                                this@NearbyShopNewAct,
                                true, true
                            )
                            AMapLocationClient.updatePrivacyAgree(this@NearbyShopNewAct, true)
                            // Built on the application context, not the activity. It is stored in
                            // mLocationClient so onDestroy can release it.
                            val locationClient = AMapLocationClient(App.appContext)
                            mLocationClient = locationClient
                            val locationOption = AMapLocationClientOption()
                            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                            locationOption.locationMode =
                                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                            //设置为单次定位
                            locationOption.isOnceLocation = true

                            locationClient.setLocationListener(object : AMapLocationListener {
                                override fun onLocationChanged(aMapLocation: AMapLocation) {
                                    // An errorCode of 0 is a successful fix; any other code keeps
                                    // the previous coordinates. initLayout runs in both cases, so
                                    // the tabs appear once the single fix reports back.
                                    if (aMapLocation.errorCode == 0) {
                                        longitude = aMapLocation.longitude
                                        latitude = aMapLocation.latitude
                                    }
                                    initLayout()
                                }
                            })
                            locationClient.setLocationOption(locationOption)
                            locationClient.startLocation()
                        }
                    }
                }

                // Permanent denial shows a toast and opens the permission settings, while an
                // ordinary denial only shows a toast. Either way initLayout runs with the default
                // coordinates.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        if (toPermissionAct) {
                            toast("被永久拒绝授权，请手动授予位置权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@NearbyShopNewAct, permissions)
                        }
                    } else {
                        toast("获取定位权限失败")
                    }
                    initLayout()
                }
            })
    }

    override fun createObserver() {
        // A null or empty image list hides the banner; otherwise the banner shows those images.
        mViewModel.bannerBean.observe(this) {
            if (it.images.isNullOrEmpty()) {
                mBanner.visibility = View.GONE
            } else {
                mBanner.visibility = View.VISIBLE
                mBanner.setDatas(it.images)
            }
        }
        // Each scan result opens LockingAct with the shop id and its reservation flag, always
        // passing false as the last argument.
        mViewModel.scanV2Bean.observe(this) { it: ScanV2Bean ->
            LockingAct.actionStart(
                this,
                it.id,
                it.shopCanReserve,
                false
            )
        }
        // The old coupon list is only used as a trigger here. Once it arrives, the second request
        // is made with "1" and "5".
        mViewModel.couponList.observe(this) {
            mViewModel.getNewCoupon("1", "5")
        }
        mViewModel.couponNewList.observe(this) {
            // couponList.value!! depends on this observer firing only after couponList has a
            // value. That holds because getNewCoupon is called only from the couponList observer
            // above. For example, 3 items plus a total of 8 gives 11: the badge shows "11" and
            // gets wider padding.
            val sum = mViewModel.couponList.value!!.items.size + it.total
            if (sum > 0) {
                tvCouponNum.visibility = View.VISIBLE
            } else {
                tvCouponNum.visibility = View.GONE
            }
            tvCouponNum.text = sum.toString()
            if (sum >= 10) tvCouponNum.setPadding(4, 3, 4, 3)
        }
    }

    /**
     * Creates a new adapter and new fragments on each call, replacing mAdapter.
     */
    fun initLayout() {

        mAdapter = FragmentPagerAdapter(this)

        // The list order is the tab order, and the index used by currentPosition, the guide URL
        // and the order page. Each type code is passed unchanged to its fragment.
        val data = listOf(
            HomeFunctionBean("洗烘", R.mipmap.ic_dryer_circle, "001"),
            HomeFunctionBean("饮水", R.mipmap.ic_water_circle, "5"),
            HomeFunctionBean("淋浴", R.mipmap.ic_shower_circle, "10"),
            HomeFunctionBean("吹风机", R.mipmap.ic_hair_circle, "002"),
            HomeFunctionBean("充电桩", R.mipmap.ic_charging_circle, "005"),
        )

        for (it in data) {
            // The coordinates are passed twice: as Double extras and as String properties on the
            // fragment.
            val fragment = NearbyShopFragment().putExtras(
                "longitude" to longitude,
                "latitude" to latitude,
                "type" to it.type,
            )
            fragment.latitude = "$latitude"
            fragment.longitude = "$longitude"
            mAdapter.addFragment(fragment)
        }

        // Tabs come from the pager's adapter, so tabCount matches data's five entries. The loop
        // below relies on that when it indexes data.
        tabLayout.setupWithViewPager(viewPager)
        with(viewPager) {
            adapter = mAdapter
        }


        for (index in 0 until tabLayout.tabCount) {
            // Each tab gets an inflated custom view with the icon and name, starting in the
            // unselected text colour.
            val tab = LayoutInflater.from(this).inflate(R.layout.view_nearby_shop_new, null)
            val iconView = tab.findViewById<ImageView>(R.id.ivIcon)
            val textView = tab.findViewById<TextView>(R.id.tvTabName)
            textView.text = data[index].text
            textView.setTextColor(resources.getColor(R.color.common_text_color))
            iconView.load(data[index].img)
            tabLayout.getTabAt(index)!!.customView = tab
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The previous tab is reset before the new one is highlighted, while
                // currentPosition still holds the old index. Its icon shrinks from 1.3 to 1 around
                // its centre over 350 ms, and its highlight backgrounds are removed.
                val iconUn =
                    tabLayout.getTabAt(currentPosition)!!.customView!!
                        .findViewById<ImageView>(R.id.ivIcon)
                tabLayout.getTabAt(currentPosition)!!.customView!!
                    .findViewById<TextView>(R.id.tvTabName).also {
                        it.setTextColor(resources.getColor(R.color.common_text_color))
                        it.background = null
                        val animUn =
                            ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
                        animUn.duration = 350
                        // fillAfter keeps the end scale after the animation, so an unselected icon
                        // stays at normal size and a selected one stays enlarged.
                        animUn.fillAfter = true
                        iconUn.startAnimation(animUn)
                        iconUn.background = null
                    }
                val icon = tab.customView!!.findViewById<ImageView>(R.id.ivIcon)
                val tvTabName = tab.customView!!.findViewById<TextView>(R.id.tvTabName)
                tvTabName.setTextColor(resources.getColor(R.color.white))
                tvTabName.setBackgroundResource(R.drawable.common_bg_blue_14)
                val anim =
                    ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
                anim.duration = 350
                anim.fillAfter = true
                icon.setBackgroundResource(R.drawable.shape_blue_25)
                icon.startAnimation(anim)
                // Updated only after the old tab is reset. It then serves as both the next reset
                // target and the index the click handlers read.
                currentPosition = tab.position
                setTitle(tvTabName.text)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })

        // When the index is not 0, changing the page makes the tab listener highlight that tab.
        // Tab 0 is already selected, so the listener does not fire and the block below applies the
        // same highlight by hand.
        viewPager.currentItem = viewPagerIndex
        if (viewPagerIndex == 0) {

            val icon = tabLayout.getTabAt(0)!!.customView!!.findViewById<ImageView>(R.id.ivIcon)
            val tv = tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tvTabName)
            tv.setTextColor(resources.getColor(R.color.white))
            tv.setBackgroundResource(R.drawable.common_bg_blue_14)
            val anim =
                ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
            anim.duration = 350
            anim.fillAfter = true
            icon.setBackgroundResource(R.drawable.shape_blue_25)
            icon.startAnimation(anim)
        }
    }


    /**
     * 初始化轮播图banner
     */
    private fun initBanner() {
        // The adapter starts with no data; the bannerBean observer supplies images through
        // setDatas.
        mBanner = findViewById(R.id.banner)
        mBanner.setAdapter(object : BannerImageAdapter<ImageBean>(null) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: ImageBean,
                position: Int,
                size: Int
            ) {
                holder.imageView.loadImage(data.imageUrl)
            }

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                val imageView = ImageView(parent.context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = params
                // FIT_XY stretches each image to fill the whole banner.
                imageView.scaleType = ImageView.ScaleType.FIT_XY

                return BannerImageHolder(imageView)
            }
        }).addBannerLifecycleObserver(this).setOnBannerListener { data, _ ->
            val imageBean: ImageBean = data as ImageBean
            // A banner with an empty linkUrl does nothing on click; any other opens
            // WebViewActivity with that link and the banner name as its title.
            if (imageBean.linkUrl.isEmpty()) return@setOnBannerListener
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtras(
                    "title" to imageBean.name,
                    "url" to imageBean.linkUrl
                )
            )
        }
    }
}
