/*
 * Shows a map of nearby shops with tabs of shop types under it, and lets the user start navigation
 * to the point at the map center. A one-shot location fix sets the starting coordinates, then
 * builds one NearbyShopFragment per tab. Each time the camera stops moving, the view model is
 * asked for shops near the map center for the current tab's type. Its result redraws every shop
 * marker and refills the visible fragment. A center pointer marker follows the camera, and tapping
 * a marker opens a custom info window showing the distance and a navigation button.
 */
package com.brarerex.user.ui.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.hjq.base.FragmentPagerAdapter
import com.lxj.xpopup.XPopup
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActNearbyShopMapBinding
import com.brarerex.user.entity.home.HomeFunctionBean
import com.brarerex.user.entity.home.ShopItem
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.fragment.NearbyShopFragment
import com.brarerex.user.ui.view.tablayout.titles.ScaleTransitionPagerTitleView
import com.brarerex.user.util.ApplyUtils
import com.brarerex.user.viewmodel.home.NearbyShopViewModel
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The activity is its own camera listener, location listener and info window adapter, so all map
 * callbacks come back into the methods below.
 */
class NearbyShopMapAct : VDbActivity<NearbyShopViewModel, ActNearbyShopMapBinding>(), AMap.OnCameraChangeListener,
    AMapLocationListener, AMap.InfoWindowAdapter {

    private lateinit var mMap: AMap
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * The pointer marker that tracks the camera center; it is null until first drawn and is reset
     * to null whenever the map is cleared.
     */
    private var marker: Marker? = null
    private var marker2: Marker? = null
    /**
     * 定义附近设备通用地址筛选Adapter
     */
    private var viewPagerAdapter: FragmentPagerAdapter<NearbyShopFragment>? = null
    /**
     * The order of this list is the page order, so viewPager.currentItem indexes it directly; each
     * type is the filter sent to the shop request.
     */
    private val tabTitle = listOf(
        HomeFunctionBean("洗衣机", type = "7"),
        HomeFunctionBean("烘干机", type = "1"),
        HomeFunctionBean("淋浴", type = "10"),
        HomeFunctionBean("吹风机", type = "002"),
        HomeFunctionBean("充电桩", type = "005"),
        HomeFunctionBean("饮水机", type = "5"),
        HomeFunctionBean("洗鞋机", type = "8"),
    )
    /**
     * 经度
     */
    private var longitude = 120.09742
    /**
     * 纬度
     */
    private var latitude = 30.265115

    /**
     * 附近网点列表
     */
    private val shopList = mutableListOf<ShopItem>()

    /**
     * The device's own fix, used as the start point of the distance shown in the info window;
     * until a fix succeeds it equals the default coordinates.
     */
    private var curLatitude = 0.0
    private var curLongitude = 0.0

    override fun layoutId() = R.layout.act_nearby_shop_map

    /**
     * mapView.onCreate must run before mapView.map is read, and the tab pager is not built here
     * but after the first location result.
     */
    override fun initView(savedInstanceState: Bundle?) {
        curLongitude=longitude
        curLatitude=latitude
        mBinding.mapView.onCreate(savedInstanceState)
        mMap = mBinding.mapView.map
        mMap.setInfoWindowAdapter(this)
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        mMap.setMyLocationStyle(myLocationStyle)
        mMap.uiSettings.isMyLocationButtonEnabled = true//设置默认定位按钮是否显示，非必需设置。
        mMap.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // A single fix is requested, so onLocationChanged normally runs once and builds the tabs
        // once.
        mLocationOption!!.isOnceLocation = true
        //声明AMapLocationClient类对象
        mLocationClient = AMapLocationClient(applicationContext)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        // 设置定位监听
        mLocationClient!!.setLocationListener(this)
        //启动定位
        mLocationClient!!.startLocation()
        // Camera callbacks drive both the pointer marker and the shop request.
        mMap.setOnCameraChangeListener(this)

        // Returning true consumes the tap, so only showInfoWindow runs, which in turn calls
        // getInfoWindow below.
        mMap.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()
            true
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        // Every result replaces shopList rather than appending, so markers always reflect the
        // latest request only.
        mViewModel.nearbyShop.observe(this, {
            shopList.clear()
            shopList.addAll(it.items)
            drawNearShop()
            // Only the fragment on the visible page gets the new items; if tabs are not built yet,
            // the safe call skips this.
            viewPagerAdapter?.getItem(mBinding.viewPager.currentItem)?.setNewData(it.items)
        })
    }

    /**
     * The map view has no lifecycle of its own, so each activity callback below is forwarded to
     * it.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Location updates are stopped before the client is destroyed, and the map view is released
     * last.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mBinding.mapView.onDestroy()
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, NearbyShopMapAct::class.java))
        }

    }

    /**
     * Creates the pointer marker on first use, centered on its icon, and otherwise only moves the
     * existing one to the new point.
     */
    private fun addMarkersToMap(lat: Double, lng: Double, isShowInfoWindow: Boolean = false) {
        if (marker == null) {
            marker = mMap.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(LatLng(lat, lng))
                    .draggable(true)
                    .icon(
                        BitmapDescriptorFactory
                            .fromResource(R.mipmap.ic_map_location_pointer)
                    )
            )
            marker!!.position = LatLng(lat, lng)
        } else {
            marker!!.position = LatLng(lat, lng)
        }
        marker2?.rotateAngle = 90f
        val giflist = ArrayList<BitmapDescriptor>()
        giflist.add(BitmapDescriptorFactory.defaultMarker(240f))
        giflist.add(BitmapDescriptorFactory.defaultMarker(0f))
        giflist.add(BitmapDescriptorFactory.defaultMarker(60f))
    }

    /**
     * Fires repeatedly while the map moves, keeping the pointer on the center; the target is
     * assumed non-null.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        addMarkersToMap(cameraPosition!!.target.latitude, cameraPosition.target.longitude)
    }

    /**
     * Runs once the camera settles: the center becomes the search point, and page "1" with size
     * "20" is requested for the current tab's type.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        longitude = cameraPosition.target.longitude
        latitude = cameraPosition.target.latitude
        mViewModel.getNearbyShop(
            cameraPosition.target.longitude.toString(),
            cameraPosition.target.latitude.toString(),
            tabTitle[mBinding.viewPager.currentItem].type,
            "1",
            "20"
        )
        addMarkersToMap(cameraPosition.target.latitude, cameraPosition.target.longitude)
    }

    /**
     * If the fix fails, the default coordinates stay in place, but the tabs are still built so the
     * screen is never left empty.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (null != amapLocation && amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            longitude = amapLocation.longitude
            latitude = amapLocation.latitude
            curLatitude = amapLocation.latitude
            curLongitude = amapLocation.longitude
        }
        // The null check keeps a later location callback from creating a second adapter.
        if (null == viewPagerAdapter) {
            initTabLayout()
        }
    }

    /**
     * 绘制附近网点圖標
     */
    private fun drawNearShop() {
        // clear() removes every marker including the pointer, so marker is nulled to make
        // addMarkersToMap add a fresh one instead of moving a removed one.
        mMap.clear()
        marker = null
        for (data in shopList) {
            val markerOption = MarkerOptions()
            markerOption.position(LatLng(data.latitude, data.longitude))
            markerOption.draggable(false)//设置Marker不可拖动
            markerOption.icon(
                BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_nearby_shop_qe)
            )
            mMap.addMarker(markerOption)
        }
        // The pointer is re-added at the last settled center, on top of the shop markers.
        addMarkersToMap(latitude, longitude)
    }


    /**
     * 初始化网店筛选的TabLayout
     */
    private fun initTabLayout() {
        // Each fragment gets the coordinates as they are at the first location result, both as
        // arguments and as properties.
        viewPagerAdapter = FragmentPagerAdapter(this)
        tabTitle.indices.forEach {
            viewPagerAdapter!!.addFragment(NearbyShopFragment().apply {
                arguments = bundleOf(
                    "longitude" to this@NearbyShopMapAct.longitude.toString(),
                    "latitude" to this@NearbyShopMapAct.latitude.toString(),
                    "type" to tabTitle[it].type
                )
            }.apply {
                latitude = this@NearbyShopMapAct.latitude.toString()
                longitude = this@NearbyShopMapAct.longitude.toString()
            })
        }
        mBinding.viewPager.adapter = viewPagerAdapter
        // In lazy mode a page's fragment is set up only when it is first shown.
        viewPagerAdapter!!.setLazyMode(true)
        val commonNavigator = CommonNavigator(this)
        // A pivot of 0.65 keeps the selected title a little right of center when the tab strip
        // scrolls.
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitle.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabTitle[index].text
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = Color.parseColor("#A4A4A4")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                // Tapping a title switches the pager; the bind call below keeps the indicator in
                // sync in the other direction.
                simplePagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the underline the fixed 20dp lineWidth rather than the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#333333"))
                return indicator
            }
        }
        mBinding.mIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mBinding.mIndicator, mBinding.viewPager)
    }

    /**
     * A new view is inflated on every call, and the distance is measured from the device fix to
     * the map center, not to the tapped marker.
     */
    override fun getInfoWindow(infoMarker: Marker?): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_nearby_shop_marker_infowindow, null)
        val button: LinearLayout = view.findViewById(R.id.llContent)
        // The result is in meters.
        val distance = AMapUtils.calculateLineDistance(LatLng(curLatitude,curLongitude),LatLng(latitude,longitude))
        // The comparison is strict. For example, 1534.6 m divided by 1000 and rounded half-up to
        // two places shows "1.53km". 850.27 m shows "850.27m", and exactly 1000 shows "1000.00m".
        if(distance>1000){
            // The float is converted through its decimal string so BigDecimal rounds the printed
            // value, not the binary float.
            view.findViewById<TextView>(R.id.tvDistance).text = BigDecimal(distance.toString()).divide(BigDecimal("1000"),2,BigDecimal.ROUND_HALF_UP).toString()+"km"
        }else{
            view.findViewById<TextView>(R.id.tvDistance).text = BigDecimal(distance.toString()).divide(BigDecimal("1"),2,BigDecimal.ROUND_HALF_UP).toString()+"m"
        }
        button.onTapClick {
            // The list has a single entry, so position 0 is the only choice that can come back.
            XPopup.Builder(this).asBottomList("","高德地图".split(",").toTypedArray()){
                    position, text ->
                if (position==0){
                    // Uses the installed map app when present, otherwise opens navigation in the
                    // browser, in both cases to the map center.
                    if (ApplyUtils.isInstallGaode(this))
                        ApplyUtils.openGaodeNavi(this,latitude,longitude)
                    else ApplyUtils.browserGaode(this,latitude,longitude)
                }
            }.show()
        }
        return view
    }

    /**
     * Returning null here leaves getInfoWindow as the sole provider of the window's whole view.
     */
    override fun getInfoContents(infoMarker: Marker?): View? {
        return null
    }
}
