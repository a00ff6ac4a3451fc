/*
 * Wraps order-related server calls for a screen: each method builds a string-keyed parameter map
 * from its arguments, hands a block to the async or requestNoCheck helper, and exposes the reply
 * through its own LiveData field, which the screen observes. The methods share no state other than
 * these fields. aliYunHitAd is the one method that does not hand a LiveData to the helper; it
 * builds the value it posts itself.
 */
package com.brarerex.user.viewmodel.my

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.HitAdBean
import com.brarerex.user.entity.scan.OrderCreate
import com.brarerex.user.entity.scan.OrderPreview
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.requestNoCheck

/**
 * Each method sends one request and posts its result to its own LiveData, with isShowDialog set to
 * true.
 */
class OrderViewModel : OrderDetailsViewModel() {

    //最终订单信息
    val orderPreviewData = MutableLiveData<OrderPreview>()

    /**
     * Receives the reply of createOrder.
     */
    val orderCreate = MutableLiveData<OrderCreate>()

    // "-1" when the health check fails
    val msgId = MutableLiveData<String>()

    val syncLiveData = MutableLiveData<Boolean>()

    /**
     * Receives the reply of appointOrderDel; the field name does not match the method name.
     */
    val orderHidden = MutableLiveData<String>()

    val isJumpAlipayData = MutableLiveData<Boolean>()

    val aliYunHitAdData = MutableLiveData<HitAdBean>()

    val cacheUrlData = MutableLiveData<String>()

    /**
     * The three arguments are sent unchanged as strings, each under a key of the same name.
     */
    fun orderPreview(promotions: String, items: String, isAutoSelectPromotion: String) {
        async(
            block = {
                val paramMap = mapOf(
                    "promotions" to promotions,
                    "items" to items,
                    "isAutoSelectPromotion" to isAutoSelectPromotion,
                )
                userService.tradePreview(paramMap)
            },
            liveData = orderPreviewData,
            isShowDialog = true
        )
    }

    /**
     * Overrides the parent's version so the reply lands in orderHidden, and sends orderId under
     * the key appointOrderId.
     */
    override fun appointOrderDel(orderId: String) {
        async(
            block = {
                val paramMap = mapOf(
                    "appointOrderId" to orderId,
                )
                userService.appointOrderDel(paramMap)
            },
            liveData = orderHidden,
            isShowDialog = true
        )
    }

    /**
     * Sends promotions and items as orderPreview does, but without isAutoSelectPromotion. The
     * empty onError means this class adds no reaction of its own to a failed request.
     */
    fun createOrder(promotions: String, items: String) {
        async(
            block = {
                val paramMap = mutableMapOf(
                    "promotions" to promotions,
                    "items" to items,
                )
                userService.orderCreate(paramMap)
            },
            liveData = orderCreate,
            onError = {},
            isShowDialog = true
        )
    }

    fun healthCheck(orderNo: String) {
        async(
            block = {
                val paramMap = mapOf(
                    "orderNo" to orderNo
                )
                userService.healthCheck(paramMap)
            },
            liveData = msgId,
            onError = {
                msgId.value = "-1"
            },
            isShowDialog = true
        )
    }

    /**
     * Inside the block, msgId means this parameter, which shadows the msgId LiveData field. This
     * call goes through apiService rather than userService.
     */
    fun sync(msgId: String) {
        async(
            block = {
                val paramMap = hashMapOf(
                    "msgId" to msgId
                )
                apiService.sync(paramMap)
            },
            liveData = syncLiveData,
            isShowDialog = true
        )
    }

    fun jumpAlipay(imei: String) {
        async(
            block = {
                val paramMap = mapOf(
                    "imei" to imei
                )
                userService.jumpAlipay(paramMap)
            },
            liveData = isJumpAlipayData,
            isShowDialog = true
        )
    }

    fun cacheUrlData(code: String, json: String) {
        async(
            block = {
                val paramMap = mapOf(
                    "code" to code,
                    "json" to json
                )
                userService.cacheUrlData(paramMap)
            },
            liveData = cacheUrlData,
            isShowDialog = true
        )
    }

    /**
     * Called without a LiveData, so the success callback decides what gets posted to
     * aliYunHitAdData.
     */
    fun aliYunHitAd(goodsId: String) {
        requestNoCheck(
            block = {
                val paramMap = mapOf(
                    "goodsId" to goodsId
                )
                userService.aliYunHitAd(paramMap)
            },
            success = {
                aliYunHitAdData.value = if (it.isSucces && it.data != null) {
                    // Posts the reply's bean only when isSucces is true and data is non-null.
                    it.data
                } else {
                    // In every other case a fresh HitAdBean is posted instead of null. For
                    // example, a reply with isSucces true and null data still yields an empty
                    // bean.
                    HitAdBean()
                }
            },
        )
    }


}
