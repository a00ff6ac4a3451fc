/*
 * Loads data for a nearby shop screen: paged shop lists, a popup decision, an ad banner, coupon
 * lists and the latest used device. Each public method builds a string-keyed parameter map and
 * calls userService or apiService inside async, passing the MutableLiveData field that should
 * receive the result. Both shop-list methods write into the same nearbyShop field, so whichever
 * response is applied last is what observers see.
 */
package com.brarerex.user.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.LatestUsedDeviceBean
import com.brarerex.user.entity.ShouldPopup
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.ScanV2Bean
import com.brarerex.user.entity.home.ShopItem
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class NearbyShopViewModel : BaseViewModel() {
    val nearbyShop = MutableLiveData<ItemsList<ShopItem>>()
    val shouldPopupLiveData = MutableLiveData<ShouldPopup>()
    val bannerBean = MutableLiveData<AdBean>()
    val couponList = MutableLiveData<ItemsList<CouponBean>>()
    val couponNewList = MutableLiveData<ItemsList<CouponBean>>()
    val latestUsedDeviceData = MutableLiveData<ArrayList<LatestUsedDeviceBean>>()
    val scanV2Bean = MutableLiveData<ScanV2Bean>()

    /**
     * 获取附近商铺
     *
     * @param long  经度
     * @param lat   纬度
     */
    fun getNearbyShop(
        long: String, lat: String,
        type: String, page: String,
        pageSize: String,
        reserve: String = "-1",
        isDialog: Boolean = true
    ) {
        // Mutable because exactly one of displayTag or type is added below, depending on the value
        // of type.
        val map = mutableMapOf(
            "longitude" to long,
            "latitude" to lat,
            "reserve" to reserve,
            "page" to page,
            "pageSize" to pageSize
        )
        // The five codes 001 to 005 go under displayTag, and any other value goes under type. For
        // example, "003" yields displayTag=003 with no type key, while "7" yields type=7.
        when (type) {
            "001" -> map["displayTag"] = type
            "002" -> map["displayTag"] = type
            "003" -> map["displayTag"] = type
            "004" -> map["displayTag"] = type
            "005" -> map["displayTag"] = type
            else -> map["type"] = type
        }
        // The third lambda posts an empty ItemsList rather than null, so nearbyShop observers
        // still get a list object when async invokes it.
        async(
            { userService.nearbyShop(map) },
            nearbyShop,
            { nearbyShop.value = ItemsList() },
            isDialog
        )
    }

    /**
     * Unlike getNearbyShop, type is always sent as type with no displayTag mapping, and no dialog
     * flag is passed, so async's default applies.
     */
    fun getNearbyShopForShower(
        long: String, lat: String,
        type: String, page: String,
        pageSize: String,
        reserve: String = "-1"
    ) {
        val map = mapOf(
            "longitude" to long,
            "latitude" to lat,
            "type" to type,
            "reserve" to reserve,
            "page" to page,
            "pageSize" to pageSize
        )
        async({ userService.nearbyShopForShower(map) }, nearbyShop, { nearbyShop.value = ItemsList() })
    }

    /**
     * 判断是否需要弹窗
     */
    fun shouldPopup() {
        async({
            // The request carries no parameters.
            val map = hashMapOf<String, String>()
            apiService.shouldPopup(map)
        }, shouldPopupLiveData, isShowDialog = true)
    }

    /**
     * An empty third lambda leaves bannerBean unchanged when async invokes it.
     */
    fun nearShopBanner(key: String = "android_ad_shop_middle") {
        val map: Map<String, String> = mapOf("slotKey" to key)
        async(
            { userService.getAd(map) },
            bannerBean, {}, false
        )
    }

    fun getCouponList_2() {
        async({
            // The request carries no parameters, and no dialog is shown.
            val map: MutableMap<String, String> = mutableMapOf<String, String>()
            userService.usableCouponList(map)
        }, couponList, isShowDialog = false)
    }

    /**
     * When callers omit state and productId, the request sends state 1 and productId 2.
     */
    fun getNewCoupon(page: String, pageSize: String, state: String = "1", productId: String = "2") {
        async(
            {
                val map = mapOf(
                    "state" to state,
                    "productId" to productId,
                    "page" to page,
                    "pageSize" to pageSize
                )
                userService.newCoupon(map)
            },
            couponNewList,
            isShowDialog = true
        )
    }

    fun getLatestUsedDevice(categoryCode: String) {
        async({ val map = mapOf("categoryCode" to categoryCode)
            userService.latestUsed(map)
        }, latestUsedDeviceData, { latestUsedDeviceData.value = null})
    }
}
