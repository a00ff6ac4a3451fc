/*
 * Fetches user, shop, machine, function-list, shop-list and signing data, with each public method
 * building a string parameter map and handing one service call to async along with the LiveData
 * meant to receive its result. Observers read results from the six LiveData fields, and the
 * methods share no state, so no call order is required.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.home.ShopDetailsBean
import com.brarerex.user.entity.scan.Function
import com.brarerex.user.entity.scan.MachineDetail
import com.brarerex.user.entity.scan.PopShop
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class DryerMachineViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfoBean>()

    val shopInfo = MutableLiveData<ShopDetailsBean>()

    val machineDetailLiveData = MutableLiveData<MachineDetail>()

    val functionListLiveData = MutableLiveData<Function>()

    val popShopLiveData = MutableLiveData<ArrayList<PopShop>>()

    val signUrlLiveData = MutableLiveData<SingUrl>()

    fun getMyInfo() {
        async({ userService.userInfo(LinkedHashMap()) }, userInfo)
    }

    fun getShopDetails(shopId: String) {
        // Coordinates come from the cached user, so the request uses the last stored location, and
        // each is turned into a string to fit the map's value type.
        val user = CacheUtil.getUserInfo()
        val shopDetailParam = mapOf(
            "shopId" to shopId,
            "longitude" to user.longitude.toString(),
            "latitude" to user.latitude.toString()
        )
        async({ userService.shopOutline(shopDetailParam) }, shopInfo, isShowDialog = true)
    }

    fun machineDetail(machineId: String) {
        async({ apiService.machineDetail(HashMap<String, String>().apply {
            put("machineId",machineId)
        }) }, machineDetailLiveData, isShowDialog = true)
    }

    fun machineFunctionList(machineId: String) {
        async({ apiService.machineFunctionList(HashMap<String, String>().apply {
            put("machineId",machineId)
            // Only this request adds the cached token beside the machine id, and, like getMyInfo,
            // it passes no isShowDialog flag.
            put("token",CacheUtil.getToken())
        })}, functionListLiveData)
    }

    fun popShop(shopId: String) {
        async({ apiService.popShop(HashMap<String, String>().apply {
            put("shopId",shopId)
        })}, popShopLiveData, isShowDialog = true)
    }

    fun signUrl() {
        async({ apiService.signUrl(HashMap()) },signUrlLiveData, isShowDialog = true)
    }

}
