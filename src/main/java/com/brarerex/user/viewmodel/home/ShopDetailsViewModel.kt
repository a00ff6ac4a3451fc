/*
 * Backs a shop detail screen: each public method packs its string arguments into a request for
 * userService or apiService and hands that request to async together with the MutableLiveData
 * paired with it. The UI observes those LiveData fields and calls the loaders; the class enforces
 * no call order. getShopDetails and getShowerDetail share machineInfo, so an observer of that
 * field cannot tell which request produced the latest value. Every method passes isShowDialog =
 * true to async except getMachineType, which leaves async's default in place.
 */
package com.brarerex.user.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.AppointAdd
import com.brarerex.user.entity.AppointSync
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.ShouldPopup
import com.brarerex.user.entity.ShowerList
import com.brarerex.user.entity.home.PromotionByBeanItem
import com.brarerex.user.entity.home.ShopDetailsBean
import com.brarerex.user.entity.home.ShopMachinesListBean
import com.brarerex.user.entity.home.ShopTypeBean
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

/**
 *    @desc   : 门店详情
 */
class ShopDetailsViewModel : BaseViewModel() {

    /**
     * Promotions for the shop; this property and the ownedByUser function share one name, which
     * Kotlin allows because one is a property and the other a function.
     */
    val ownedByUser = MutableLiveData<List<PromotionByBeanItem>>()

    fun ownedByUser(shopId: String) {
        val map = mapOf(
            "shopId" to shopId
        )

        async(
            {
                userService.ownedByUser(map)
            },
            ownedByUser,
            isShowDialog = true
        )
    }

    /**
     * Written by both getShopDetails and getShowerDetail, so whichever request finishes last sets
     * the value.
     */
    val machineInfo = MutableLiveData<ShopDetailsBean>()

    /*
       获取门店详情
   */

    fun getShopDetails(shopId: String, longitude:String, latitude:String) {
        // needType is always sent as the string "true", and coordinates travel as strings exactly
        // as the caller passes them.
        val map = mapOf(
            "shopId" to shopId,
            "needType" to "true",
            "longitude" to longitude,
            "latitude" to latitude
        )

        async(
            {
                userService.shopOutline(map)
            },
            machineInfo,
            isShowDialog = true
        )
    }

    /**
     * Looks up by positionId and userId instead of shopId, yet reports into machineInfo, the same
     * field as the shop outline.
     */
    fun getShowerDetail(positionId: String, longitude: String, latitude: String, userId: String) {
        val map = mapOf(
            "positionId" to positionId,
            "longitude" to longitude,
            "latitude" to latitude,
            "userId" to userId
        )

        async(
            {
                userService.showerDetail(map)
            },
            machineInfo,
            isShowDialog = true
        )
    }

    val machineType = MutableLiveData<ItemsList<ShopTypeBean>>()

    /**
     * 获取门店的机器类型
     */

    fun getMachineType(shopId: String, longitude:String, latitude:String) {
        val map = mapOf(
            "shopId" to shopId,
            "longitude" to longitude,
            "latitude" to latitude
        )
        // No isShowDialog argument is given here, unlike the other loaders, so async uses its own
        // default.
        async(
            {
                userService.shopMachineType(map)
            },
            machineType
        )
    }


    /**
     * machineList is filled by getTypeMachinesList further down; nearByListLiveData is filled by
     * nearByList.
     */
    val machineList = MutableLiveData<ItemsList<ShopMachinesListBean>>()
    val nearByListLiveData = MutableLiveData<ArrayList<ShopTypeBean>>()

    fun nearByList(shopId: String, positionId: String, longitude:String, latitude:String){
        val map = mapOf(
            "shopId" to shopId,
            "longitude" to longitude,
            "latitude" to latitude,
            "positionId" to positionId,
        )
        async(
            {
                userService.nearByList(map)
            },
            nearByListLiveData,
            isShowDialog = true
        )
    }

    /**
     * 获取门店对应的机器列表
     */

    fun getTypeMachinesList(
        shopId: String,
        typeId: String,
        page: String = "1",
        pageS: String = "100",
        goodsPage: String = "1"
    ) {
        // Paging values are strings; with the defaults a call with shopId "7" and typeId "3" sends
        // page "1", pageSize "100", shopId "7", machineTypeId "3" and goodsPage "1".
        val map = mapOf(
            "page" to page,
            "pageSize" to pageS,
            "shopId" to shopId,
            "machineTypeId" to typeId,
            "goodsPage" to goodsPage
        )

        async(
            {
                userService.shopTypeMachines(map)
            },
            machineList,
            isShowDialog = true
        )
    }

    val shouldPopupLiveData = MutableLiveData<ShouldPopup>()

    fun shouldPopup() {
        async(
            {
                // The popup check sends an empty parameter map.
                val map = HashMap<String, String>()
                apiService.shouldPopup(map)
            },
            shouldPopupLiveData,
            isShowDialog = true
        )
    }

    val saveShowerPwdLiveData = MutableLiveData<ShouldPopup>()

    /**
     * Both password fields are sent unchanged; this method does not compare them.
     */
    fun saveShowePwd(password: String, confirmPassword: String, gender: String) {
        async({
            val map = hashMapOf(
                "password" to password,
                "confirmPassword" to confirmPassword,
                "gender" to gender,
            )
            apiService.saveShowerPwd(map)
        }, saveShowerPwdLiveData, isShowDialog = true)
    }

    val showerListLiveData = MutableLiveData<ShowerList>()

    fun showerList(shopId: String, positionId: String) {
        async({
            val map = hashMapOf(
                "shopId" to shopId,
                "positionId" to positionId
            )
            apiService.showerList(map)
        }, showerListLiveData, isShowDialog = true)
    }

    val appointAddLiveData = MutableLiveData<AppointAdd>()

    fun appointAdd(goodsId: String, userId: String) {
        async({
            val map = hashMapOf(
                "goodsId" to goodsId,
                "userId" to userId
            )
            apiService.appointAdd(map)
        }, appointAddLiveData, isShowDialog = true)
    }

    val appointSyncLiveData = MutableLiveData<AppointSync>()

    fun appointSync(orderId: String) {
        async({
            // The token is read inside the request block, so its value is the one cached when the
            // request runs, not when appointSync is called.
            val token = CacheUtil.getToken()
            apiService.appointSync(orderId, token)
        }, appointSyncLiveData, isShowDialog = true)
    }

    /**
     * Receives a Boolean result from the cancel request.
     */
    val appointCancelLiveData = MutableLiveData<Boolean>()
    fun appointCancel(orderId: String) {
        async({
            // The server key is appointOrderId, although the method parameter is named orderId.
            val map = hashMapOf(
                "appointOrderId" to orderId
            )
            apiService.appointCancel(map)
        }, appointCancelLiveData, isShowDialog = true)
    }

}
