/*
 * Drives a bank-coupon purchase and payment flow by calling userService through the base class's
 * async helper. Each public method sends one request and delivers its result to its own LiveData
 * field for observers. Most methods also post a fallback value on error, so observers still get an
 * update. No method checks call order: prePay, walletPay and queryPayStatus rely on the caller
 * passing an order number.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brarerex.user.entity.UnionPayParams
import com.brarerex.user.entity.VoucherSceneBean
import com.brarerex.user.entity.scan.Pay
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class BankCouponVm : BaseViewModel() {

    val voucherSceneData: MutableLiveData<VoucherSceneBean> =
        MutableLiveData()

    val virtualOrderData: MutableLiveData<Pay> = MutableLiveData()

    val prePayData: MutableLiveData<PrePay> = MutableLiveData()

    val unionPaySignResultData: MutableLiveData<Boolean> = MutableLiveData()

    val unionPaySignData: MutableLiveData<UnionPayParams> = MutableLiveData()

    val walletPayData: MutableLiveData<Pay> = MutableLiveData()

    val payStatusData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Asks for one fixed scene id. On error it posts an empty VoucherSceneBean, so observers still
     * receive a value.
     */
    fun getBankSubsidyActivity() {
        async(
            { userService.voucherScene(mapOf("sceneId" to "android_bank_subsidy_activity_ad")) },
            voucherSceneData,
            onError = { voucherSceneData.value = VoucherSceneBean() },
            true
        )
    }

    /**
     * Sends one item with amount "1". The array is turned into a JSON string under "items", e.g.
     * skuId "s", goodsId "g" gives [{"skuId":"s","goodsId":"g","amount":"1"}].
     */
    fun virtualOrderCreate(skuId: String, goodsId: String) {
        val data = JsonObject().apply {
            addProperty("skuId", skuId)
            addProperty("goodsId", goodsId)
            addProperty("amount", "1")
        }
        val jsonArray = JsonArray().apply { add(data) }
        val params = mapOf("items" to Gson().toJson(jsonArray))
        async({ userService.virtualOrderCreate(params) },
            virtualOrderData,
            onError = { virtualOrderData.value = Pay() }
        )
    }

    /**
     * The error handler is empty, so a failed request posts nothing to prePayData.
     */
    fun prePay(orderNo: String, payType: String) {
        val map = mutableMapOf("orderNo" to orderNo, "payType" to payType)
        async({ userService.perPay(map) },
            prePayData,
            onError = {

            },
            true
        )
    }

    /**
     * On error this posts true, a value a successful query could also post.
     */
    fun queryUnionPaySign() {
        async({ userService.unionIsSign(mapOf()) },
            unionPaySignResultData,
            onError = {
                unionPaySignResultData.value = true
            }
        )
    }

    fun unionPaySign() {
        async({ userService.unionPaySign(mapOf()) },
            unionPaySignData,
            onError = { unionPaySignData.value = UnionPayParams() },
            true
        )
    }

    /**
     * On error this posts a Pay built with "-1".
     */
    fun walletPay(orderNo: String, payType: String) {
        val param = hashMapOf("orderNo" to orderNo, "payType" to payType)
        async({ userService.walletPay(param) },
            walletPayData,
            onError = {
                walletPayData.value = Pay("-1")
            },
            true
        )
    }

    /**
     * On error this uses postValue, unlike the other handlers, which set value directly.
     */
    fun queryPayStatus(orderNo: String, payType: String) {
        async({ userService.orderPayStatus(mapOf("orderNo" to orderNo, "payType" to payType)) },
            payStatusData,
            onError = {
                payStatusData.postValue(false)
            }
        )
    }
}
