/*
 * Shows a destination passed in the launching intent on an AMap map, finds the device's position
 * once, and draws a walking route from there to the destination. initView sets up the map, a
 * single-fix location client and a route search. On the first successful fix, onLocationChanged
 * places a marker at the destination, opens its info window and starts the asynchronous walk
 * query, whose callback draws the route. getInfoWindow supplies the window's button, which hands
 * navigation to the installed map app or, failing that, a browser. The lifecycle overrides forward
 * each event to the MapView, which needs them to render and release its resources.
 */
package com.brarerex.user.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.lxj.xpopup.XPopup
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActMapviewBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.other.WalkRouteOverlay
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.network.NetworkUtil

class MapViewActivity : VDbActivity<BaseViewModel, ActMapviewBinding>(), AMap.InfoWindowAdapter,
    AMapLocationListener {


    /**
     * Extras are read once, on first access. A missing value, or one stored as another type (say
     * the longitude as the String "116.4"), falls to the else branch and yields 0.0, so the
     * destination then sits at 0,0.
     */
    private val longitude by lazy {
        when (val longitude = intent?.extras?.get("longitude")) {
            is Double -> longitude
            else -> 0.0
        }
    }
    private val latitude by lazy {
        when (val latitude = intent?.extras?.get("latitude")) {
            is Double -> latitude
            else -> 0.0
        }
    }
    /**
     * Missing or non-String extras give an empty name and address.
     */
    private val shopName by lazy {
        when (val shopName = intent?.extras?.get("shopName")) {
            is String -> shopName
            else -> ""
        }
    }
    private val address by lazy {
        when (val address = intent?.extras?.get("address")) {
            is String -> address
            else -> ""
        }
    }


    private lateinit var mMap: AMap
    private var mLocationOption: AMapLocationClientOption? = null
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Holds the destination marker, not the device position; while it is null, onLocationChanged
     * may still add the marker and start the route search, so it limits both to one.
     */
    private var mLocationMarker: Marker? = null
    private var mLocationCircle: Circle? = null
    private lateinit var mRouteSearch: RouteSearch
    private var walkRouteResult: WalkRouteResult? = null

    override fun createObserver() {
    }

    override fun layoutId(): Int = R.layout.act_mapview

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.mapView.onCreate(savedInstanceState)
        mMap = mBinding.mapView.map
        mMap.setInfoWindowAdapter(this)
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // A one-shot fix: the client reports once after startLocation, so onLocationChanged
        // normally runs a single time.
        mLocationOption!!.isOnceLocation = true
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationClient!!.setLocationListener(this@MapViewActivity)
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.startLocation()
        // The route search must exist before the location callback calls calculateWalkRouteAsyn on
        // it, which is why it is built here in initView alongside the location client.
        mRouteSearch = RouteSearch(this)
        mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
            }

            override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, code: Int) {
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    walkRouteResult = result
                    // Only the first path of the result is drawn, between the start and target
                    // points the search returned.
                    val routeOverlay = WalkRouteOverlay(
                        this@MapViewActivity,
                        mMap,
                        walkRouteResult?.paths?.get(0),
                        walkRouteResult?.startPos,
                        walkRouteResult?.targetPos
                    )
                    // The overlay is cleared before it is added; zoomToSpan then fits the camera
                    // to the drawn route.
                    routeOverlay.removeFromMap()
                    routeOverlay.addToMap()
                    routeOverlay.zoomToSpan()
                }
            }

            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
            }

        })
    }

    override fun initData() {
    }

    override fun getInfoContents(p0: Marker?): View? {
        return null
    }

    /**
     * Returning a custom view here means getInfoContents is not consulted. The view is inflated
     * fresh each time the window is shown.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val view = layoutInflater.inflate(R.layout.view_mapview_navigation, null)
        val btn = view.findViewById<Button>(R.id.btn)
        btn.onTapClick {
            XPopup.Builder(this@MapViewActivity)
                .asBottomList("", arrayOf("高德地图")) { position, _ ->
                    when (position) {
                        0 -> {
                            // The bottom list has a single entry, so only position 0 reaches this
                            // branch.
                            if (conGaode()) {
                                openGaodeMap()
                            } else {
                                browserGaode()
                            }
                        }
                    }
                }
                .show()
        }
        return view
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            // Guards against repeated fixes so that the marker and the route search are created
            // only once.
            if (mLocationMarker == null) {
                val myLocationStyle = MyLocationStyle()
                myLocationStyle.myLocationType(4)
                myLocationStyle.anchor(0.5f, 0.5f)
                mMap.myLocationStyle = myLocationStyle
                val markerOptions = MarkerOptions()
                val curLatLng = LatLng(latitude, longitude)
                markerOptions.position(curLatLng)
                mLocationMarker = mMap.addMarker(markerOptions)
                mLocationMarker!!.showInfoWindow()

                // The route runs from the device's fixed position to the destination coordinates
                // taken from the intent.
                val cur = RouteSearch.FromAndTo(
                    LatLonPoint(location.latitude, location.longitude),
                    LatLonPoint(latitude, longitude)
                )
                val query = RouteSearch.WalkRouteQuery(cur)
                mRouteSearch.calculateWalkRouteAsyn(query)
            }
        } else {
            // Shows the SDK's error text and code. With a null location, both print as null.
            Toast.makeText(
                this,
                "${location?.errorInfo}  ${location?.errorCode}",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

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
     * The listener is unregistered before the client is destroyed, so no fix is delivered to this
     * activity afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.unRegisterLocationListener(this)
        mLocationClient?.onDestroy()
        mBinding.mapView.onDestroy()
    }


    /**
     * Scans every installed package for com.autonavi.minimap. The loop returns true on the first
     * match and false if none matches.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun conGaode(): Boolean {
        val packages = packageManager.getInstalledPackages(0)
        for (i in packages.indices) {
            val pack = packages[i]
            if (pack.packageName == "com.autonavi.minimap") {
                return true
            }
        }
        return false
    }

    /**
     * Web navigation link carrying the destination coordinates and the URI-encoded shop name,
     * opened by whichever app handles ACTION_VIEW for it.
     */
    private fun browserGaode() {
        var url =
            "http://uri.amap.com/navigation?to=${latitude},${longitude},${Uri.encode(shopName)}&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"
        val uri = Uri.parse(url)
        val it = Intent(Intent.ACTION_VIEW, uri)
        startActivity(it)
    }

    private fun openGaodeMap() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The app URI is stored in the shared NetworkUtil.url field before being parsed, so that
        // field holds the last navigation link afterwards.
        NetworkUtil.url =
            "androidamap://route?sourceApplication=amap&dlat=${latitude}&dlon=${longitude}&dname=${Uri.encode(shopName)}&dev=0&t=1"
        val uri = Uri.parse(NetworkUtil.url)
        intent.data = uri
        startActivity(intent)
    }
}
