/*
 * Serves a device start and use screen: each method puts its arguments into a parameter map,
 * passes a userService request to async or parse, and sends the result into one of the LiveData
 * fields below, which the screen observes. Several fields are fed by more than one method, so an
 * observer cannot tell from the value alone which call produced it. restart depends on
 * orderDetailsData, so it needs getOrderDetails to have delivered a value first. The four-argument
 * getAd is the only method that returns its own LiveData instead of writing to a field.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.entity.MsgSyncBean
import com.brarerex.user.entity.TaskPackage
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
import me.brarerex.jetpackmvvm.ext.parse

class DeviceStartupVm : BaseViewModel() {

    /**
     * Filled only by the three-argument getAd; the four-argument overload returns its result
     * directly and leaves this field untouched.
     */
    val adData = MutableLiveData<AdBean>()
    /**
     * Filled by getDialogAd, so dialog ads do not overwrite the ad in adData.
     */
    val adDialogData = MutableLiveData<AdBean>()
    val deviceStartData = MutableLiveData<Boolean>()
    val orderDetailsData = MutableLiveData<OrderDetailsBean>()
    val attachOrderDetailsData = MutableLiveData<AttachOrder>()
    val goodsDetailData = MutableLiveData<GoodsDetail>()  //商品详情
    val bleUnlockData = MutableLiveData<ShowerCmd>()       //ble开阀数据
    /**
     * Shared by waterUnlock and showerUnlock; bleUnlockData is shared the same way by the two
     * Bluetooth unlock calls.
     */
    val goodsUnlockData = MutableLiveData<Unlock>()  //商品解锁数据
    val msgSyncData = MutableLiveData<MsgSyncBean>()
    /**
     * Receives results from both waterSync and showerSync.
     */
    val waterSyncData = MutableLiveData<ShowerSync>()
    val afterPayData = MutableLiveData<AfterPay>()
    /**
     * Written by both waterEnd and showerEnd, and set to false by their fallback blocks.
     */
    val afterEndData = MutableLiveData<Boolean>()
    val orderStartData = MutableLiveData<String>()
    val guideTaskData = MutableLiveData<ArrayList<TaskPackage>>() //新手引导
    val taskCompletedResultData = MutableLiveData<Boolean>()

    /**
     * Each call creates a new LiveData, and the request runs inside the liveData builder. Empty
     * arguments are left out of the map. For example, orderId "", goodsId "g1" and shopId ""
     * produce only slotKey and goodsId=g1.
     */
    fun getAd(slotKey: String, orderId: String, goodsId: String, shopId: String): LiveData<AdBean> {
        return liveData {
            val map = mutableMapOf(
                "slotKey" to slotKey
            )
            if (orderId.isNotEmpty()) {
                map["orderId"] = orderId
            }
            if (goodsId.isNotEmpty()) {
                map["goodsId"] = goodsId
            }
            if (shopId.isNotEmpty()) {
                map["shopId"] = shopId
            }
            // emit delivers the parsed result only into the LiveData returned here; the third
            // lambda is empty, so that path emits nothing.
            parse({ userService.getAd(map) }, { emit(it) }, {})
        }
    }

    fun getAd(
        key: String,
        orderId: String,
        goodsId: String,
    ) {
        // goodsId is always sent, even when it is empty; only orderId is optional in this
        // overload.
        val map = mutableMapOf(
            "slotKey" to key,
            "goodsId" to goodsId
        )
        if (orderId.isNotEmpty()) {
            map["orderId"] = orderId
        }
        async({ userService.getAd(map) }, adData)
    }

    fun getDialogAd(
        key: String,
        orderId: String,
        goodsId: String,
        shopId: String
    ) {
        val map = mutableMapOf(
            "slotKey" to key
        )
        if (orderId.isNotEmpty()) {
            map["orderId"] = orderId
        }
        if (goodsId.isNotEmpty()) {
            map["goodsId"] = goodsId
        }
        if (shopId.isNotEmpty()) {
            map["shopId"] = shopId
        }
        async({ userService.getAd(map) }, adDialogData)
    }

    /**
     * 查询设备是否已启动
     */
    fun queryDeviceStart(orderNo: String) {
        async(
            { userService.deviceStartStatus(mapOf("orderNo" to orderNo)) },
            deviceStartData,
            {
                // The fallback block writes false, so observers receive a definite answer instead
                // of waiting for a value.
                deviceStartData.value = false
            })
    }

    /**
     * 订单详情
     */
    fun getOrderDetails(orderId: String) {
        async({ userService.orderDetails(mapOf("orderId" to orderId)) },
            orderDetailsData,
            {
                // The fallback posts an empty OrderDetailsBean, so observers always get an object,
                // and restart later reads its id from this field.
                orderDetailsData.value = OrderDetailsBean()
            })
    }


    /**
     * 关联订单详情
     */
    fun getAttachOrderDetails(combineNo: String) {
        async(
            { userService.attachOrderDetails(mapOf("combineNo" to combineNo)) },
            attachOrderDetailsData
        )
    }


    /**
     * 商品详情
     */
    fun goodsDetail(goodsId: String) {
        async(
            { userService.goodsDetails(hashMapOf("goodsId" to goodsId)) },
            goodsDetailData
        )
    }

    /**
     * 纯水机 开阀
     */
    fun waterUnlock(skuId: String, promotions: String) {
        async(
            { userService.goodsWaterUnlock(mapOf("skuId" to skuId, "promotions" to promotions)) },
            goodsUnlockData
        )
    }

    /**
     * 纯水机 蓝牙开阀
     */
    fun waterBleUnlock(skuId: String, promotions: String) {
        async(
            { userService.bleWaterUnlock(mapOf("skuId" to skuId, "promotions" to promotions)) },
            bleUnlockData
        )
    }

    /**
     * 智能浴 开阀
     */
    fun showerUnlock(skuId: String, promotions: String) {
        async(
            { userService.showerUnlock(mapOf("skuId" to skuId, "promotions" to promotions)) },
            goodsUnlockData
        )
    }

    /**
     * 智能浴 ble 开阀
     */
    fun showerBleUnlock(skuId: String, promotions: String) {
        async(
            { userService.bleShowerUnlock(mapOf("skuId" to skuId, "promotions" to promotions)) },
            bleUnlockData
        )
    }

    /**
     * 同步消息
     */
    fun msgSync(msgId: String) {
        async(
            { userService.msgSync(mapOf("msgId" to msgId)) },
            msgSyncData,
            {
                // As with order details, the fallback posts an empty MsgSyncBean instead of
                // leaving the field unchanged.
                msgSyncData.value = MsgSyncBean()
            }
        )
    }

    /**
     * 纯水机 同步消息
     */
    fun waterSync(skuId: String) {
        async({ userService.waterSync(hashMapOf("skuId" to skuId)) }, waterSyncData)
    }

    /**
     * 智能浴 同步消息
     */
    fun showerSync(skuId: String) {
        async({ userService.showerSync(hashMapOf("skuId" to skuId)) }, waterSyncData)
    }


    /**
     * 使用后支付
     */
    fun afterPay(orderNo: String) {
        async(
            { userService.afterPayCreate(hashMapOf("orderNo" to orderNo)) },
            afterPayData
        )
    }

    /**
     * 纯水机 结束用水
     */
    fun waterEnd(goodsId: String) {
        // Both end calls pass true as a fourth argument to async, which no other call in this
        // class does.
        async({ userService.waterEnd(mapOf("goodsId" to goodsId)) }, afterEndData, {
            afterEndData.value = false
        }, true)

    }

    /**
     * 智能浴 结束用水/洗浴
     */
    fun showerEnd(goodsId: String, orderNo: String) {
        val map = mutableMapOf(
            "goodsId" to goodsId
        )
        // orderNo is optional. For example, orderNo "" with goodsId "g1" sends only goodsId=g1.
        if (orderNo.isNotEmpty()) {
            map["orderNo"] = orderNo
        }
        async({ userService.showerEnd(map) }, afterEndData, {
            afterEndData.value = false
        }, true)

    }

    /**
     * 再次使用
     */
    fun restart(orderNo: String) {
        async(
            { userService.orderStart(mapOf("orderNo" to orderNo)) }, orderStartData,
            {
                // If orderDetailsData holds no value or a null id, this becomes "", and
                // getOrderDetails is called with an empty orderId. The refreshed details go back
                // into orderDetailsData.
                val id = (orderDetailsData.value)?.id.orEmpty()
                getOrderDetails(id)
            })
    }

    /**
     * 新手引导任务
     */
    fun getGuide() {
        // The request is sent with an empty parameter map.
        async({ userService.guideTaskList(mapOf()) }, guideTaskData)
    }

    /**
     * 完成新手任务
     */
    fun taskCompleted(taskCode: String) {
        // The result goes to taskCompletedResultData; this call has no fallback block, unlike the
        // end calls.
        async({ userService.taskCompleted(mapOf("taskCode" to taskCode)) }, taskCompletedResultData)
    }
}
