/*
 * Shows nearby shops split into five service-category tabs, plus a promotional banner, a
 * coupon-count badge and shortcut buttons for scanning, coupons, a help guide and orders. The
 * screen first asks for fine location permission. Whether it is granted or denied, initLayout runs
 * once the outcome is known and builds one NearbyShopFragment per category, carrying either a
 * fresh one-shot AMap fix or the default coordinates. Observers fill the banner and chain two
 * coupon requests into the badge count. currentPosition is shared between the tab listener, which
 * uses it to restore the previously highlighted tab, and the help and order buttons.
 */
package com.brarerex.user.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.github.forjrking.image.load
import com.github.forjrking.image.loadImage
import com.google.android.material.tabs.TabLayout
import com.hjq.base.FragmentPagerAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brarerex.App
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActNearbyShopNewBinding
import com.brarerex.user.entity.home.HomeFunctionBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.openScancode
import com.brarerex.user.extensions.showPrivacyExplainPopup
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.my.MyCouponAct
import com.brarerex.user.ui.activity.order.MyOrderAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.ui.fragment.NearbyShopFragment
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.home.NearbyShopViewModel
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.brarerex.jetpackmvvm.base.fragment.BaseVmFragment

class NearbyShopAct : VDbActivity<NearbyShopViewModel, ActNearbyShopNewBinding>() {
    /**
     * Index of the highlighted tab; the tab listener reads it to un-highlight the old tab before
     * overwriting it, and the help and order shortcuts read it.
     */
    private var currentPosition = 0
    private lateinit var mAdapter: FragmentPagerAdapter<BaseVmFragment<*>>
    private lateinit var mBanner: Banner<ImageBean, BannerAdapter<ImageBean, BannerImageHolder>>
    /**
     * Default coordinates handed to the fragments; they are overwritten only by a successful
     * location fix that arrives before initLayout runs.
     */
    var longitude: Double = 116.397755
    var latitude: Double = 39.903179
    /**
     * Reads the starting tab from the launch intent; a missing or non-Int extra yields 0. NONE is
     * used because the value is read only on the UI thread.
     */
    private val viewPagerIndex by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("viewPagerIndex") as? Int ?: 0
    }


    companion object {
        /**
         * Opens this screen with the tab at position index preselected once the layout is built.
         */
        fun startAction(context: Context, index: Int) {
            val intent = Intent(context, NearbyShopAct::class.java)
            intent.putExtra("viewPagerIndex", index)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_nearby_shop_new
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBanner()
        mBinding.llScanCode.setOnClickListener {
            LoggerUtils.event(
                "shop_list_scan_click_event",
                mutableMapOf("category" to titleBar?.title.toString())
            )
            openScancode(false)
        }
        mBinding.rlCoupon.setOnClickListener {
            LoggerUtils.event(
                "shop_list_coupons_click_event",
                mutableMapOf("category" to titleBar?.title.toString())
            )
            startActivity(Intent(this, MyCouponAct::class.java))
        }
        mBinding.rlNewHelp.setOnClickListener {
            LoggerUtils.event(
                "shop_list_newGuide_click_event",
                mutableMapOf("category" to titleBar?.title.toString())
            )
            // The URL is C.HELP_GUIDE with the tab position appended, so the third tab appends 2.
            WebViewAct.startAction(this, C.HELP_GUIDE + currentPosition)
        }
        mBinding.rlMyOrder.setOnClickListener {
            LoggerUtils.event(
                "shop_list_my_order_click_event",
                mutableMapOf("category" to titleBar?.title.toString())
            )
            // Orders use a 1-based index, so tab position 2 opens the orders screen with index 3.
            startActivity(Intent(this, MyOrderAct::class.java).putExtra("index", currentPosition + 1))
        }
    }

    override fun initData() {
        mViewModel.nearShopBanner()
        mViewModel.getCouponList_2()
        var isOpenSet = true
        // The explanation popup is shown only when the permission is not yet granted; both
        // permission callbacks dismiss it, and it stays null when nothing was shown.
        val popup =
            if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) showPrivacyExplainPopup(
                this@NearbyShopAct,
                "位置信息说明",
                "为了提供更好的服务，我们需要获取定位权限，开启定位权限后，Brarerex将为您精准推荐周边自助设备及生活服务。我们将严格保护您的隐私，不会滥用或泄露您的个人信息"
            ) else null
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                // all is false when only some of the requested permissions were granted; in that
                // case no location request is started.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    popup?.dismiss()
                    if (!all) {
                        return
                    }
                    // 单次高精度定位，结束后（无论成功与否）初始化页面
                    AMapLocationClient.updatePrivacyShow(this@NearbyShopAct, true, true)
                    AMapLocationClient.updatePrivacyAgree(this@NearbyShopAct, true)
                    val locationClient = AMapLocationClient(App.appContext)
                    val option = AMapLocationClientOption()
                    option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    option.setOnceLocation(true)
                    // The listener stops and destroys the client on its first callback, so at most
                    // one location result is used. initLayout runs even on an error code, in which
                    // case the default coordinates stay in place.
                    locationClient.setLocationListener(AMapLocationListener { location ->
                        locationClient.stopLocation()
                        locationClient.onDestroy()
                        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                            longitude = location.longitude
                            latitude = location.latitude
                        }
                        initLayout()
                    })
                    locationClient.setLocationOption(option)
                    locationClient.startLocation()
                }

                /**
                 * 权限申请被拒绝
                 * @param permissions 被拒绝的权限
                 * @param never 是否被永久拒绝
                 */
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    popup?.dismiss()
                    // A permanent denial opens the system permission settings page instead of
                    // showing a toast. Either way, initLayout still runs with the default
                    // coordinates.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        if (isOpenSet) {
                            XXPermissions.startPermissionActivity(
                                this@NearbyShopAct,
                                permissions
                            )
                        }
                    } else {
                        toast("获取定位权限失败")
                    }
                    initLayout()


                }

            })
    }

    override fun createObserver() {
        mViewModel.bannerBean.observe(this) {
            // A null result or an empty image list hides the banner entirely.
            if (it != null && it.images.isNotEmpty()) {
                mBanner.visibility = View.VISIBLE
                mBanner.setDatas(it.images)
            } else {
                mBanner.visibility = View.GONE
            }
        }
        mViewModel.couponList.observe(this) {
            // Each emission of couponList triggers the second coupon request, so couponNewList is
            // filled only after couponList has a value.
            mViewModel.getNewCoupon("1", "5")
        }
        mViewModel.couponNewList.observe(this) {
            // The badge shows the item count of couponList plus the total from the new-coupon
            // response. For example, 3 items plus a total of 8 shows 11 and applies the wider
            // padding. If either value is null, num stays 0 and the badge is hidden.
            var num = 0
            if (it != null && mViewModel.couponList.value != null) {
                val sum = mViewModel.couponList.value!!.items.size + it.total
                num = sum
            }

            if (num > 0) mBinding.tvCouponNum.visibility = View.VISIBLE
            else {
                mBinding.tvCouponNum.visibility = View.GONE
            }
            mBinding.tvCouponNum.text = num.toString()
            if (num >= 10) mBinding.tvCouponNum.setPadding(4, 3, 4, 3)
        }
    }

    fun initLayout() {

        // A fresh adapter and fragment set are created on every call, each fragment getting the
        // coordinates current at that moment.
        mAdapter = FragmentPagerAdapter(this)
        val typeData = listOf(
            HomeFunctionBean("洗烘", R.mipmap.ic_dryer_circle, "001"),
            HomeFunctionBean("饮水", R.mipmap.ic_water_circle, "5"),
            HomeFunctionBean("淋浴", R.mipmap.ic_shower_circle, "10"),
            HomeFunctionBean("吹风机", R.mipmap.ic_hair_circle, "002"),
            HomeFunctionBean("充电桩", R.mipmap.ic_charging_circle, "005")
        )
        typeData.forEach {
            val fragment = NearbyShopFragment()
            // Coordinates go both into the arguments bundle as doubles and into the fragment's
            // fields as strings; type selects the category the fragment lists.
            fragment.arguments = bundleOf(
                "longitude" to longitude,
                "latitude" to latitude,
                "type" to it.type,
            )
            fragment.latitude = latitude.toString()
            fragment.longitude = longitude.toString()
            mAdapter.addFragment(fragment)

        }
        // The pager is linked before its adapter is set. The tabs are created when the adapter
        // arrives, and the loop below relies on that: it indexes typeData by tab position.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.viewPager.adapter = mAdapter
        mAdapter.setLazyMode(true)
        for (i in 0 until mBinding.tabLayout.tabCount) {
            // Each tab gets a custom icon-and-title view. The selection listener later looks up
            // ivImg and tvTitle in these views, so the ids must match.
            val view = LayoutInflater.from(this).inflate(R.layout.view_nearby_shop_new, null)
            val ivImg = view.findViewById<ImageView>(R.id.ivImg)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = typeData[i].text
            tvTitle.setTextColor(resources.getColor(R.color.common_text_color))
            ivImg.load(typeData[i].img)
            mBinding.tabLayout.getTabAt(i)!!.customView =
                view
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selection is handled in two halves. The previous tab at currentPosition is reset to
            // normal colours and shrunk from 1.3x back to 1.0x around its centre. The new tab is
            // then highlighted and grown to 1.3x. fillAfter keeps the final scale after the
            // animation ends.
            override fun onTabSelected(tab: TabLayout.Tab) {
                //点击先把之前选中的tab恢复原状
                val ivImg =
                    mBinding.tabLayout.getTabAt(currentPosition)!!.customView!!.findViewById<ImageView>(
                        R.id.ivImg
                    )
                val tvTitle =
                    mBinding.tabLayout.getTabAt(currentPosition)!!.customView!!.findViewById<TextView>(
                        R.id.tvTitle
                    )
                tvTitle.setTextColor(resources.getColor(R.color.common_text_color))
                tvTitle.background = null
                val anim = ScaleAnimation(
                    1.3f,
                    1.0f,
                    1.3f,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                anim.duration = 350 //动画时间
                anim.fillAfter = true
                ivImg.startAnimation(anim)
                ivImg.background = null
                //当前选中的tab放大
                val ivImgSel = tab.customView!!.findViewById<ImageView>(R.id.ivImg)
                val tvTitleSel = tab.customView!!.findViewById<TextView>(R.id.tvTitle)
                tvTitleSel.setTextColor(resources.getColor(R.color.white))
                tvTitleSel.setBackgroundResource(R.drawable.common_bg_blue_14)
                val animSel = ScaleAnimation(
                    1.0f,
                    1.3f,
                    1.0f,
                    1.3f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                animSel.duration = 350 //动画时间
                animSel.fillAfter = true
                ivImgSel.setBackgroundResource(R.drawable.shape_blue_25)
                ivImgSel.startAnimation(animSel)
                // currentPosition must be updated only after the old tab has been restored, since
                // the restore step reads it.
                currentPosition = tab.position
                // The activity title follows the selected tab's text.
                title = tvTitleSel.text
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // For a nonzero index, changing the pager page selects that tab and fires the listener
        // above. Index 0 is already selected, so no callback fires, and the block below applies
        // the highlight by hand.
        mBinding.viewPager.currentItem = viewPagerIndex
        if (viewPagerIndex==0){
            //当前选中的tab放大
            val ivImgSel = mBinding.tabLayout.getTabAt(0)!!.customView!!.findViewById<ImageView>(R.id.ivImg)
            val tvTitleSel = mBinding.tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tvTitle)
            tvTitleSel.setTextColor(resources.getColor(R.color.white))
            tvTitleSel.setBackgroundResource(R.drawable.common_bg_blue_14)
            val animSel = ScaleAnimation(
                1.0f,
                1.3f,
                1.0f,
                1.3f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            animSel.duration = 350 //动画时间
            animSel.fillAfter = true
            ivImgSel.setBackgroundResource(R.drawable.shape_blue_25)
            ivImgSel.startAnimation(animSel)
        }
    }

    private fun initBanner() {
        // The binding's banner view is cast to the generic Banner type so typed ImageBean data can
        // be set through setDatas.
        mBanner = mBinding.banner as Banner<ImageBean, BannerAdapter<ImageBean, BannerImageHolder>>
        mBanner.setAdapter(object :
            BannerImageAdapter<ImageBean>(null) {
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
                val params =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                imageView.layoutParams = params
                // FIT_XY stretches each image to fill the banner, ignoring its aspect ratio.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                return BannerImageHolder(imageView)
            }

        }).addBannerLifecycleObserver(this).setOnBannerListener { data, position ->
            val bean = data as ImageBean
            // Banners with an empty linkUrl are not clickable targets; the click is ignored.
            if (bean.linkUrl.isEmpty()) return@setOnBannerListener
            WebViewAct.startAction(this, bean.linkUrl)
        }
    }

}
