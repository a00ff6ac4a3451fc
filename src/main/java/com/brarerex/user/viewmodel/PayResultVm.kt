/*
 * Loads the data shown after a payment: ads, order details, goods details, device start status,
 * unlock results, sync messages, after-pay records, and the outcome of ending or restarting an
 * order. Each request method builds a string parameter map and passes a userService call to the
 * base async helper, along with the MutableLiveData that should receive the result. Observers read
 * that result through the matching getter. Water and shower variants write to the same LiveData. A
 * failed restart reads the order id from the last posted OrderDetailsBean, so order details are
 * expected to be loaded first.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.MsgSyncBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.my.AttachOrder
import com.brarerex.user.entity.my.OrderDetailsBean
import com.brarerex.user.entity.scan.AfterPay
import com.brarerex.user.entity.scan.GoodsDetail
import com.brarerex.user.entity.scan.ShowerCmd
import com.brarerex.user.entity.scan.ShowerSync
import com.brarerex.user.entity.scan.Unlock
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.network.AppException

class PayResultVm : BaseViewModel() {

    /**
     * Filled by getAd. adDialogData below uses the same userService.getAd endpoint, so the inline
     * ad and the dialog ad are kept in separate fields.
     */
    private val adData = MutableLiveData<AdBean>()

    private val adDialogData = MutableLiveData<AdBean>()

    private val deviceStartData = MutableLiveData<Boolean>()

    private val orderDetailsData = MutableLiveData<OrderDetailsBean>()

    private val attachOrderDetailsData = MutableLiveData<AttachOrder>()

    private val goodsDetailData = MutableLiveData<GoodsDetail>()

    /**
     * Receives the results of both waterBleUnlock and showerBleUnlock.
     */
    private val bleUnlockData = MutableLiveData<ShowerCmd>()

    /**
     * Receives the results of both waterUnlock and showerUnlock.
     */
    private val goodsUnlockData = MutableLiveData<Unlock>()

    private val msgSyncData = MutableLiveData<MsgSyncBean>()

    /**
     * Written by both waterSync and showerSync.
     */
    private val waterSyncData = MutableLiveData<ShowerSync>()

    private val afterPayData = MutableLiveData<AfterPay>()

    /**
     * Written by both waterEnd and showerEnd. A failure posts false, so observers still get an
     * update.
     */
    private val afterEndData = MutableLiveData<Boolean>()

    private val orderStartData = MutableLiveData<String>()

    fun getAdData() = adData

    fun getAdDialogData() = adDialogData

    fun getDeviceStartData() = deviceStartData

    fun getOrderDetailsData() = orderDetailsData

    fun getAttachOrderDetailsData() = attachOrderDetailsData

    fun getGoodsDetailData() = goodsDetailData

    fun getBleUnlockData() = bleUnlockData

    fun getGoodsUnlockData() = goodsUnlockData

    fun getMsgSyncData() = msgSyncData

    fun getWaterSyncData() = waterSyncData

    fun getAfterPayData() = afterPayData

    fun getAfterEndData() = afterEndData

    fun getOrderStartData() = orderStartData

    /**
     * goodsId is always sent, even when empty, but orderId only when non-empty. For example,
     * getAd("k", "", "g1") sends {slotKey=k, goodsId=g1}.
     */
    fun getAd(key: String, orderId: String, goodsId: String) {
        val map = mutableMapOf<String, String>("slotKey" to key, "goodsId" to goodsId)
        if (orderId.isNotEmpty()) map["orderId"] = orderId
        async({ userService.getAd(map) }, adData)
    }

    /**
     * Unlike getAd, every optional field is left out when empty. getDialogAd("k", "o1", "", "")
     * sends only {slotKey=k, orderId=o1}.
     */
    fun getDialogAd(key: String, orderId: String, goodsId: String, shopId: String) {
        val map = mutableMapOf<String, String>("slotKey" to key)
        if (orderId.isNotEmpty()) map["orderId"] = orderId
        if (goodsId.isNotEmpty()) map["goodsId"] = goodsId
        if (shopId.isNotEmpty()) map["shopId"] = shopId
        async({ userService.getAd(map) }, adDialogData)
    }

    /**
     * On error false is posted, so observers see "not started" rather than no update.
     */
    fun queryDeviceStart(orderNo: String) {
        async({ userService.deviceStartStatus(mapOf("orderNo" to orderNo)) },
            deviceStartData,
            onError = { deviceStartData.value = false })
    }

    /**
     * On failure the lambda after the LiveData posts a blank OrderDetailsBean. Observers get a
     * value either way, and restart later reads its id from here.
     */
    fun getOrderDetails(orderId: String) {
        async({ userService.orderDetails(mapOf("orderId" to orderId)) }, orderDetailsData,
            {
                orderDetailsData.value = OrderDetailsBean()
            })
    }

    fun getAttachOrderDetails(combineNo: String) {
        async({ userService.attachOrderDetails(mapOf("combineNo" to combineNo)) },
            attachOrderDetailsData)
    }

    fun goodsDetail(goodsId: String) {
        async({ userService.goodsDetails(hashMapOf("goodsId" to goodsId)) }, goodsDetailData)
    }

    /**
     * waterUnlock and showerUnlock differ only in the endpoint they call. Both send skuId and
     * promotions, pass isShowDialog = true and post into goodsUnlockData.
     */
    fun waterUnlock(skuId: String, promotions: String) {
        async({ userService.goodsWaterUnlock(hashMapOf("skuId" to skuId,
            "promotions" to promotions)) },
            goodsUnlockData,
            isShowDialog = true)
    }

    /**
     * The Ble variants mirror the plain unlocks but post into bleUnlockData instead.
     */
    fun waterBleUnlock(skuId: String, promotions: String) {
        async({ userService.bleWaterUnlock(hashMapOf("skuId" to skuId,
            "promotions" to promotions)) },
            bleUnlockData,
            isShowDialog = true)
    }

    fun showerUnlock(skuId: String, promotions: String) {
        async({ userService.showerUnlock(hashMapOf("skuId" to skuId,
            "promotions" to promotions)) },
            goodsUnlockData,
            isShowDialog = true)
    }

    fun showerBleUnlock(skuId: String, promotions: String) {
        async({ userService.bleShowerUnlock(hashMapOf("skuId" to skuId,
            "promotions" to promotions)) },
            bleUnlockData,
            isShowDialog = true)
    }

    /**
     * A failed sync posts an empty MsgSyncBean, so observers always receive a value.
     */
    fun msgSync(msgId: String) {
        async({ userService.msgSync(mapOf("msgId" to msgId)) }, msgSyncData,
            { msgSyncData.value = MsgSyncBean() })
    }

    fun waterSync(skuId: String) {
        async({ userService.waterSync(hashMapOf("skuId" to skuId)) }, waterSyncData)
    }

    fun showerSync(skuId: String) {
        async({ userService.showerSync(hashMapOf("skuId" to skuId)) }, waterSyncData)
    }

    fun afterPay(orderNo: String) {
        async({ userService.afterPayCreate(hashMapOf("orderNo" to orderNo)) }, afterPayData)
    }

    fun waterEnd(goodsId: String) {
        async({ userService.waterEnd(mapOf("goodsId" to goodsId)) },
            afterEndData,
            onError = { afterEndData.value = false },
            isShowDialog=true)
    }

    /**
     * orderNo is optional and sent only when non-empty, while waterEnd sends goodsId alone.
     */
    fun showerEnd(goodsId: String, orderNo: String) {
        val map = mutableMapOf<String, String>("goodsId" to goodsId)
        if (orderNo.isNotEmpty()) map["orderNo"] = orderNo
        async({ userService.showerEnd(map) },
            afterEndData,
            onError = { afterEndData.value = false },
            isShowDialog=true)
    }

    /**
     * Success posts to orderStartData. If no details were loaded before a failure, the id falls
     * back to "" and getOrderDetails is called with an empty orderId.
     */
    fun restart(orderNo: String) {
        async({ userService.orderStart(mapOf("orderNo" to orderNo)) },
            orderStartData,
            onError = {
                // reload the order to show its current state after a failed restart
                getOrderDetails(getOrderDetailsData().value?.id ?: "")
            })
    }
}
