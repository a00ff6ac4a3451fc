/*
 * Requests a shop-scoped balance, payment channel lists, a device health check, device sync,
 * prepay data and wallet payments through userService. Each call publishes into a MutableLiveData
 * for views to observe. Every request first builds a map of string parameters. Most calls also
 * pass a failure block that posts a fallback value, so observers still receive something. All
 * three channel queries write to the same payChannelData, so observers cannot tell which query
 * produced a given list.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.HealthCheckBean
import com.brarerex.user.entity.PayChannelRoute
import com.brarerex.user.entity.UserBalance
import com.brarerex.user.entity.scan.Pay
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.asyncRequest

class PayModeVm : BaseViewModel() {

    /**
     * 获取用户余额
     */
    val userBalanceData = MutableLiveData<UserBalance>()

    fun getUserBalance(shopId: String) {
        val map = mutableMapOf<String, String>()
        // An empty shopId is left out of the map entirely rather than sent as an empty string.
        if (shopId.isNotEmpty()) {
            map["shopId"] = shopId
        }
        async({
            userService.userBalance(map)
        }, userBalanceData, {
            // A failed call posts an empty UserBalance, so observers still get a value instead of
            // nothing.
            userBalanceData.value = UserBalance()
        })
    }

    val payChannelData = MutableLiveData<ArrayList<PayChannelRoute>>()
    fun getPrePayChannel(
        imei: String,
        goodsId: String,
        hitAd: Int,
        payPrice: String,
        useTicket: Int,
        shopId: String,
        combineOrderStatus: Boolean,
        showLoad: Boolean = true
    ) {
        // Numeric and boolean arguments are sent as text, for example hitAd 1 becomes "1" and
        // combineOrderStatus true becomes "true". Unlike getUserBalance, shopId is sent here even
        // when empty.
        val map = mapOf(
            "imei" to imei,
            "goodsId" to goodsId,
            "hitAd" to hitAd.toString(),
            "payPrice" to payPrice,
            "useTicket" to useTicket.toString(),
            "shopId" to shopId,
            "combineOrderStatus" to combineOrderStatus.toString()
        )

        async({
            userService.prePayChannel(map)
        }, payChannelData, {
            // On failure observers get an empty list, which looks the same as a server that
            // returned no channels.
            payChannelData.value = ArrayList()
        }, showLoad)
    }

    /**
     * 后置支付渠道列表
     */
    fun getAfterPreChannel(
        imei: String,
        useTicket: Int,
        shopId: String,
        goodsCategory: String
    ) {
        // The loading flag is fixed to true here, while the other two channel queries let the
        // caller choose.
        async({
            userService.afterPayChannel(
                mapOf(
                    "imei" to imei,
                    "useTicket" to useTicket.toString(),
                    "shopId" to shopId,
                    "goodsCategory" to goodsCategory
                )
            )
        }, payChannelData, {
            payChannelData.value = ArrayList()
        }, true)
    }

    /**
     * showLoad defaults to false here, whereas getPrePayChannel defaults it to true.
     */
    fun getAgainPreChannel(
        orderNo: String,
        shopId: String,
        showLoad: Boolean = false
    ) {
        val map = mutableMapOf("orderNo" to orderNo)
        if (shopId.isNotEmpty()) {
            map["shopId"] = shopId
        }
        async({
            userService.againPayChannel(map)
        }, payChannelData, {
            payChannelData.value = ArrayList()
        }, showLoad)
    }

    val healthCheckData = MutableLiveData<HealthCheckBean>()
    fun healthCheck(goodsId: String) {
        // This uses asyncRequest instead of async and posts an empty HealthCheckBean on failure.
        asyncRequest({
            userService.deviceCheck(
                mapOf(
                    "goodsId" to goodsId
                )
            )
        }, healthCheckData, {
            healthCheckData.value = HealthCheckBean()
        })
    }

    //设备同步回调后台
    val deviceSyncData = MutableLiveData<Boolean>()
    fun deviceSync(msgId: String) {
        asyncRequest({
            userService.sync(
                hashMapOf(
                    "msgId" to msgId
                )
            )
        }, deviceSyncData, {
            // On failure, observers receive false.
            deviceSyncData.value = false
        })
    }

    val prePayLiveData = MutableLiveData<PrePay>()

    fun prePay(orderNo: String, payType: String, outVoucherId: String, loading: Boolean = true) {
        val map = mutableMapOf("orderNo" to orderNo, "payType" to payType)
        // outVoucherId is sent only when it is non-empty, so callers may pass an empty string to
        // mean no voucher.
        if (outVoucherId.isNotEmpty()) {
            map["outVoucherId"] = outVoucherId
        }
        // Unlike the other calls in this class, no failure block is passed here.
        async({
            userService.perPay(map)
        }, prePayLiveData, isShowDialog = loading)
    }

    val walletPayData = MutableLiveData<Pay>()

    /**
     * 钱包支付
     */
    fun walletPay(orderNo: String) {
        // payType is always the WALLET enum's type converted to a string, regardless of any caller
        // choice.
        val map = hashMapOf(
            "orderNo" to orderNo,
            "payType" to PayTypeEnum.WALLET.type.toString()
        )
        async({
            userService.walletPay(map)
        }, walletPayData, {
            // Failure is posted as a Pay whose orderId is "-1", so observers must check orderId instead
            // of waiting for an error.
            walletPayData.value = Pay(orderId = "-1")
        }, true)
    }


}
