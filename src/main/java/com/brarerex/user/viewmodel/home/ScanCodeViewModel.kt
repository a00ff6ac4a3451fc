package com.brarerex.user.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.WashReserveCanUse
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.scan.GoodsDetail
import com.brarerex.user.entity.scan.ShowerSync
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.userService
import com.brarerex.user.manager.ActivityManager

import kotlinx.serialization.json.JsonObject

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse
import me.brarerex.jetpackmvvm.ext.requestNoCheck
import me.brarerex.jetpackmvvm.state.ResultState

class ScanCodeViewModel : BaseViewModel() {

    val goodsDetailLiveData = MutableLiveData<GoodsDetail>()
    val skusLiveData = MutableLiveData<ResultState<JsonObject>>()
    val signUrlLiveData = MutableLiveData<SingUrl>()
    val isSignLiveData = MutableLiveData<Boolean>()
    val canUseList = MutableLiveData<ItemsList<WashReserveCanUse>>()
    val waterSyncData = MutableLiveData<ShowerSync>()

    fun goodsDetail(goodsId: String) {
        async(
            { userService.goodsDetails(hashMapOf("goodsId" to goodsId)) },
            goodsDetailLiveData,
            onError = {
                // Close the page that requested the goods detail
                ActivityManager.getInstance()
                    .finishActivity(ActivityManager.getInstance().topActivity?.javaClass)
            }
        )
    }

    fun canUseList(goodsId: String) {
        // The goods id is sent under the "machineId" key.
        requestNoCheck(
            { userService.canUseList(hashMapOf("machineId" to goodsId)) },
            {
                // A success with null data is treated the same as an empty list.
                canUseList.value = it.data ?: ItemsList()
            },
            {
                // A failed request also posts an empty list, so observers always receive a value
                // after each call.
                canUseList.value = ItemsList()
            }
        )
    }

    fun skus(goodsId: String) {
        requestNoCheck(
            { userService.skus(hashMapOf("goodsId" to goodsId)) },
            skusLiveData
        )
    }

    fun signUrl() {
        async({ userService.signUrl(hashMapOf()) }, signUrlLiveData, isShowDialog = true)
    }

    fun isSign() {
        async({ userService.isSign(hashMapOf()) }, isSignLiveData, isShowDialog = true)
    }

    /**
     * Each call builds a new LiveData; its block, and so the request, starts only once it gets an
     * active observer.
     */
    fun adBean(slotKey: String, shopId: String, goodsId: String): LiveData<AdBean> = liveData {
        val map = mutableMapOf("slotKey" to slotKey, "shopId" to shopId)
        // An empty goodsId leaves the key out of the request instead of sending an empty value.
        if (goodsId.isNotEmpty()) {
            map["goodsId"] = goodsId
        }
        parse({
            userService.getAd(map)
        }, {
            emit(it)
        }, {}, false)
    }

    fun waterSync(skuId: String) {
        async({ userService.waterSync(hashMapOf("skuId" to skuId)) }, waterSyncData)
    }

    fun showerSync(skuId: String) {
        // Posts to the same waterSyncData as waterSync, so observers cannot tell which of the two
        // calls produced the latest value.
        async({ userService.showerSync(hashMapOf("skuId" to skuId)) }, waterSyncData)
    }
}
