/*
 * Wraps the AMap location and search SDKs in one singleton whose functions each build a client or
 * query, register a listener and start an asynchronous request. Results reach the caller's lambda
 * from inside the SDK listener, not through a return value. The functions share no state, since
 * each call creates its own client or search object.
 */
package com.brarerex.user.viewmodel

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.brarerex.App

object AMapManager {

    /**
     * Gets a single high-accuracy location fix. The client is built on App.appContext, so the
     * passed context is used only for the privacy calls.
     */
    fun getLocation(context: Context, result: ((AMapLocation) -> Unit)) {
        // Privacy display and agreement are recorded before the location client below is
        // constructed.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        //创建定位客户端
        val mLocationClient = AMapLocationClient(App.appContext)
        //获取一次定位配置
        val option = AMapLocationClientOption()
        //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置只定位一次
        option.setOnceLocation(true)
        //指定定位结果回调接口
        mLocationClient.setLocationListener(object : AMapLocationListener{

            override fun onLocationChanged(location: AMapLocation?) {
                // The client is stopped and destroyed inside its own callback, so each call leaves
                // no running client behind.
                mLocationClient.stopLocation()
                mLocationClient.onDestroy()
                result(location!!)
            }
        })
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option)
        //启动定位
        mLocationClient.startLocation()
    }

    /**
     * Asks for live weather only, not the forecast. The SDK error code is handed to the caller
     * unchanged, so the caller decides whether the result counts as success.
     */
    fun getWeather(context: Context, city: String, result: ((LocalWeatherLiveResult, Int) -> Unit)) {
        val query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        val weatherSearch = WeatherSearch(context)
        weatherSearch.query = query
        weatherSearch.searchWeatherAsyn()
        weatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(liveResult: LocalWeatherLiveResult, errCOde: Int) {
                result(liveResult, errCOde)
            }

            // Left empty because the query requests only live weather.
            override fun onWeatherForecastSearched(forecast: LocalWeatherForecastResult?, code: Int) {}
        })
    }

    /**
     * Searches for POIs matching keyWord, which defaults to "学校", in the city given by cityCode.
     * Only the first page of at most 100 items is requested, so matches beyond 100 are not
     * returned.
     */
    fun getRimPOI(
        ctx: Context,
        cityCode: String,
        lat: Double,
        lng: Double,
        radii: Int,
        keyWord: String = "学校",
        block: (PoiResult,  Int) -> Unit
    ){
        val query: PoiSearch.Query = PoiSearch.Query(keyWord, cityCode)
        query.pageSize = 100 // 设置每页最多返回多少条poiItem
        query.pageNum = 1 //设置查询页码
        val poiSearch = PoiSearch(ctx, query)
        // Limits the city-wide query to a circle of radius radii centred on lat/lng.
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(lat, lng), radii)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener{
            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
                 block(poiResult!!, rCode)
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
        })
        poiSearch.searchPOIAsyn()
    }

    fun inputAutoHint(context: Context,input: String, city: String) {
        val mInputquery = InputtipsQuery(input, city)
        // Keeps the suggested tips inside the given city.
        mInputquery.cityLimit = true
        val mInputtips = Inputtips(context, mInputquery)
        mInputtips.setInputtipsListener(object : Inputtips.InputtipsListener{
            override fun onGetInputtips(tips: MutableList<Tip>?, code: Int) {

            }

        })
        mInputtips.requestInputtipsAsyn()
    }

}
