/*
 * Exposes the scan-code screen's server calls to the UI as LiveData. Each method builds a string
 * map of request fields and calls the matching userService endpoint through the helpers async,
 * requestNoCheck or parse. It hands each helper either a target LiveData or success and failure
 * callbacks, and the screen observes the public fields. The class declares no state besides these
 * LiveData fields and enforces no order of calls.
 */
package com.brarerex.user.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.base.ApiResponse
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.LastOrderBean
import com.brarerex.user.entity.WashReserveCanUse
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.scan.AfterPay
import com.brarerex.user.entity.scan.Cmd
import com.brarerex.user.entity.scan.GoodsDetail
import com.brarerex.user.entity.scan.OrderSync
import com.brarerex.user.entity.scan.PopShop
import com.brarerex.user.entity.scan.SerectReport2
import com.brarerex.user.entity.scan.ShowerCmd
import com.brarerex.user.entity.scan.ShowerSync
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.entity.scan.Unlock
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
    /**
     * Shared by waterSync and showerSync, so an observer cannot tell which of the two calls
     * produced a value.
     */
    val waterSyncData = MutableLiveData<ShowerSync>()
    /**
     * Holds the whole ApiResponse rather than only its data, so observers can branch on the
     * response code.
     */
    val popShopLiveData = MutableLiveData<ApiResponse<out ArrayList<PopShop>?>>()
    val lastOrderData = MutableLiveData<LastOrderBean>()
    val showerEndData = MutableLiveData<Boolean>()
    val reportLiveData = MutableLiveData<SerectReport2>()
    val cmdLiveData = MutableLiveData<Cmd>()
    val showerUnlock = MutableLiveData<Unlock>()
    val showerBleLiveData = MutableLiveData<ShowerCmd>()
    val syncLiveData = MutableLiveData<Boolean>()
    val afterPayLiveData = MutableLiveData<AfterPay>()
    val orderSync = MutableLiveData<OrderSync>()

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

    /**
     * The goodsId argument is sent under the key "machineId", not "goodsId".
     */
    fun canUseList(goodsId: String) {
        requestNoCheck(
            { userService.canUseList(hashMapOf("machineId" to goodsId)) },
            {
                // A null data field becomes an empty ItemsList, so observers never receive null on
                // success.
                canUseList.value = it.data ?: ItemsList()
            },
            {
                // On failure an empty list is posted as well, so the screen sees the same empty
                // state as a success with no items.
                canUseList.value = ItemsList()
            }
        )
    }

    /**
     * The LiveData carries a ResultState wrapper around the raw JsonObject rather than a parsed
     * entity.
     */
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
     * Each call builds a new LiveData with the liveData builder, so callers must observe the
     * returned instance. Each call also sends its own request.
     */
    fun adBean(slotKey: String, shopId: String, goodsId: String = ""): LiveData<AdBean> = liveData {
        val map = mutableMapOf("slotKey" to slotKey, "shopId" to shopId)
        // An empty goodsId leaves the key out. For example, adBean("k", "s") sends only slotKey=k
        // and shopId=s.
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
        async({ userService.showerSync(hashMapOf("skuId" to skuId)) }, waterSyncData)
    }

    /** The whole response is posted (code 4307: a shower is still running); a failure posts code -1. */
    fun popShop(shopId: String, goodsId: String? = null, multipleSwitch: String? = null) {
        val map = hashMapOf("shopId" to shopId)
        // A null or empty goodsId is omitted, but a whitespace-only goodsId such as " " is still
        // sent.
        if (!goodsId.isNullOrEmpty()) map["goodsId"] = goodsId
        // A multipleSwitch that is null, empty or only whitespace is omitted.
        if (!multipleSwitch.isNullOrBlank()) map["multipleSwitch"] = multipleSwitch
        requestNoCheck({ userService.popShop(map) }, { popShopLiveData.value = it },
            { popShopLiveData.value = ApiResponse(-1, "", null) })
    }

    fun lastOrder(goodsId: String) {
        async({ userService.goodsLastOrder(hashMapOf("goodsId" to goodsId)) }, lastOrderData, isShowDialog = true)
    }

    // Ends the shower still running on goodsId
    fun finishOrder(goodsId: String) {
        async({ userService.showerEnd(hashMapOf("goodsId" to goodsId)) }, showerEndData, isShowDialog = true)
    }

    fun serectReport(encryptionData: String, imei: String, cmdCode: String) {
        async({
            userService.serectReport(hashMapOf("encryptionData" to encryptionData, "imei" to imei, "cmdCode" to cmdCode))
        }, reportLiveData)
    }

    fun cmdNew(type: String, goodsId: String, identify: String) {
        async({ userService.cmd(hashMapOf("type" to type, "goodsId" to goodsId, "identify" to identify)) }, cmdLiveData)
    }

    fun showerUnlock(skuId: String) {
        // This unlock path posts to showerUnlock, while bleShoweUnlock below calls a different
        // endpoint and posts a ShowerCmd to showerBleLiveData.
        async({ userService.showerUnlock(hashMapOf("skuId" to skuId)) }, showerUnlock, isShowDialog = true)
    }

    fun bleShoweUnlock(skuId: String) {
        async({ userService.bleShowerUnlock(hashMapOf("skuId" to skuId)) }, showerBleLiveData, isShowDialog = true)
    }

    fun sync(msgId: String) {
        async({ userService.sync(hashMapOf("msgId" to msgId)) }, syncLiveData)
    }

    fun afterPay(orderNo: String) {
        async({ userService.afterPayCreate(hashMapOf("orderNo" to orderNo)) }, afterPayLiveData)
    }

    /**
     * The property orderSync and this method share a name; Kotlin resolves them separately, and
     * the call below passes the property.
     */
    fun orderSync(orderNo: String, payType: String) {
        async({ userService.orderSync(hashMapOf("orderNo" to orderNo, "payType" to payType)) }, orderSync)
    }
}
