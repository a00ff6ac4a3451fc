/*
 * Requests payment, order, device, ad, task, coupon and VIP data from the user service on behalf
 * of a post-payment screen and exposes each result as public LiveData for the UI to observe. Every
 * public method except adBean builds its request parameters, then hands a suspend call and its
 * target field to async or requestNoCheck, so the UI triggers a method and reads the matching
 * field. Each field is filled by exactly one method, and the methods do not depend on each other
 * or on call order. Many error handlers write an empty or fallback value so observers still
 * receive a result on failure. adBean returns its own LiveData instead of writing to a field.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brarerex.user.base.ApiResponse
import com.brarerex.user.entity.GoodsFictitiousBean
import com.brarerex.user.entity.IntegralLimitRule
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.LastOrderBean
import com.brarerex.user.entity.PgVipInfo
import com.brarerex.user.entity.UnionPayParams
import com.brarerex.user.entity.UserBalance
import com.brarerex.user.entity.VoucherDiscountBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.scan.Cmd
import com.brarerex.user.entity.scan.Pay
import com.brarerex.user.entity.scan.PopShop
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.entity.scan.SerectReport2
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.getUserService
import com.brarerex.user.entity.home.afterUsableCoupon
import com.brarerex.user.entity.home.aliSignUrl
import com.brarerex.user.entity.home.blueReport
import com.brarerex.user.entity.home.cmdNew
import com.brarerex.user.entity.home.getGoodsFictitious
import com.brarerex.user.entity.home.getUserBalance
import com.brarerex.user.entity.home.getVipInfo
import com.brarerex.user.entity.scan.lastOrder
import com.brarerex.user.entity.scan.prePay
import com.brarerex.user.entity.scan.queryUnionPaySign
import com.brarerex.user.entity.scan.setAfterPayChannel
import com.brarerex.user.entity.scan.showerEnd
import com.brarerex.user.entity.scan.taskCompleted
import com.brarerex.user.entity.scan.unionPaySign
import com.brarerex.user.entity.scan.userIntegral
import com.brarerex.user.entity.videoTask
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.requestNoCheck

class AfterPayVm : BaseViewModel() {
    val voucherDiscountData = MutableLiveData<ItemsList<VoucherDiscountBean>>()
    val virtualOrderData = MutableLiveData<Pay>()
    val prePayData = MutableLiveData<PrePay>()
    val goodsFictitiousData = MutableLiveData<GoodsFictitiousBean>()
    /**
     * Holds the whole ApiResponse rather than only its data, so observers can read the response
     * code and message; a failure is stored as code -1 with null data.
     */
    val popShopData = MutableLiveData<ApiResponse<out ArrayList<PopShop>?>>()
    val unionPaySignResultData = MutableLiveData<Boolean>()
    val aliSignUrlData = MutableLiveData<SingUrl>()
    val useChannelData = MutableLiveData<String>()
    val userBalanceData = MutableLiveData<UserBalance>()
    val unionPaySignData = MutableLiveData<UnionPayParams>()
    val lastOrderData = MutableLiveData<LastOrderBean>()
    val showerEndData = MutableLiveData<Boolean>()
    val reportData = MutableLiveData<SerectReport2>()
    val cmdLiveData = MutableLiveData<Cmd>()
    val videoTaskData = MutableLiveData<IntegralTaskItemBean>()
    val taskCompletedResultData = MutableLiveData<Boolean>()
    val afterUsableCouponData = MutableLiveData<ArrayList<Promotions>>()
    val integralUseRuleData = MutableLiveData<IntegralLimitRule>()
    val msyqAdData = MutableLiveData<AdBean>()
    val pgVipInfoData = MutableLiveData<PgVipInfo>()

    fun voucherDiscount(goodsCategory: String, shopId: String) {
        async(
            block = { getUserService().voucherDiscount(goodsCategory, shopId) },
            liveData = voucherDiscountData
        )
    }

    fun virtualOrderCreate(skuId: String, goodsId: String) {
        // Example: skuId "s1" and goodsId "g1" give items =
        // [{"skuId":"s1","goodsId":"g1","amount":"1"}], sent as one JSON string. The amount is
        // always "1".
        val item = JsonObject()
        item.addProperty("skuId", skuId)
        item.addProperty("goodsId", goodsId)
        item.addProperty("amount", "1")
        val items = JsonArray()
        items.add(item)
        val params = mapOf("items" to Gson().toJson(items))
        // The failure handler only sets the base loading state's dismissDialog to false; it writes
        // nothing to virtualOrderData.
        async(
            block = { getUserService().virtualOrderCreate(params) },
            liveData = virtualOrderData,
            onError = { loadingChange.dismissDialog.value = false })
    }

    fun getGoodsFictitious(skuId: String) {
        async(
            block = { getUserService().getGoodsFictitious(skuId) },
            liveData = goodsFictitiousData,
            isShowDialog = true
        )
    }

    fun prePay(orderNo: String, payType: String, goodsCategoryCode: String, outVoucherId: String) {
        val params = mutableMapOf<String, String>()
        params["orderNo"] = orderNo
        params["payType"] = payType
        // Blank codes such as " " are dropped here. The voucher check below drops only "", so a
        // voucher id of " " is still sent.
        if (goodsCategoryCode.isNotBlank()) params["goodsCategoryCode"] = goodsCategoryCode
        if (outVoucherId.isNotEmpty()) {
            params["outVoucherId"] = outVoucherId
        }
        // On failure an empty PrePay is published, so observers get a value whether or not the
        // request succeeded.
        async(
            block = { getUserService().prePay(params) },
            liveData = prePayData,
            onError = { prePayData.value = PrePay() }
        )
    }

    /**
     * goodsId 与 multipleSwitch 仅在有值时才作为参数提交
     */
    fun popShop(
        shopId: String,
        goodsId: String? = null,
        multipleSwitch: String? = null,
        showLoad: Boolean = false
    ) {
        // The two optional checks differ: a goodsId of " " is sent, but a multipleSwitch of " " is
        // not.
        val params = mutableMapOf<String, String>()
        params["shopId"] = shopId
        if (!goodsId.isNullOrEmpty()) params["goodsId"] = goodsId
        if (!multipleSwitch.isNullOrBlank()) params["multipleSwitch"] = multipleSwitch
        // On success the raw response is stored as is. On failure a synthetic response with code
        // -1 is stored. showLoad is passed on as the dialog flag.
        requestNoCheck(
            block = { getUserService().popShop(params) },
            success = { popShopData.value = it },
            error = { popShopData.value = ApiResponse(-1, "", null) },
            isShowDialog = showLoad,
        )
    }

    fun queryUnionPaySign() {
        // A failed query publishes true.
        async(
            block = { getUserService().queryUnionPaySign() },
            liveData = unionPaySignResultData,
            onError = {
                unionPaySignResultData.value = true
            }
        )
    }

    /**
     * A failure publishes an empty SingUrl.
     */
    fun aliSignUrl() {
        async(
            block = { getUserService().aliSignUrl() },
            liveData = aliSignUrlData,
            onError = {
                aliSignUrlData.value = SingUrl()
            },
            isShowDialog = true,
        )
    }

    fun setAfterPayChannel(method: String) {
        // A failure publishes an empty string, which observers can tell apart from a returned
        // channel value.
        async(
            block = { getUserService().setAfterPayChannel(method) },
            liveData = useChannelData,
            onError = {
                useChannelData.value = ""
            },
            isShowDialog = true,
        )
    }

    /**
     * Runs without a loading dialog. A failure publishes an empty UserBalance.
     */
    fun getUserBalance(shopId: String) {
        async(
            block = { getUserService().getUserBalance(shopId) },
            liveData = userBalanceData,
            onError = {
                userBalanceData.value = UserBalance()
            },
            isShowDialog = false,
        )
    }

    /**
     * A failure publishes an empty UnionPayParams.
     */
    fun unionPaySign() {
        async(
            block = { getUserService().unionPaySign() },
            liveData = unionPaySignData,
            onError = {
                unionPaySignData.value = UnionPayParams()
            },
            isShowDialog = true,
        )
    }

    /**
     * No failure handler is passed, so nothing in this code writes lastOrderData when the request
     * fails.
     */
    fun lastOrder(goodsId: String) {
        async(
            block = { getUserService().lastOrder(goodsId) },
            liveData = lastOrderData,
            isShowDialog = true,
        )
    }

    /**
     * As with lastOrder, no failure handler is passed, so showerEndData is only set by async
     * itself.
     */
    fun showerEnd(goodsId: String, orderNo: String) {
        async(
            block = { getUserService().showerEnd(goodsId, orderNo) },
            liveData = showerEndData,
            isShowDialog = true,
        )
    }

    /**
     * The encrypted payload is forwarded unchanged together with imei and cmdCode.
     */
    fun blueReport(encryptionData: String, imei: String, cmdCode: String) {
        async(
            block = { getUserService().blueReport(encryptionData, imei, cmdCode) },
            liveData = reportData,
            isShowDialog = true,
        )
    }

    /**
     * 发送设备指令
     */
    fun cmdNew(type: String, goodsId: String, identify: String = "") {
        // identify defaults to an empty string, which is still passed to the service.
        async(
            block = { getUserService().cmdNew(type, goodsId, identify) },
            liveData = cmdLiveData,
            isShowDialog = true,
        )
    }

    /**
     * 获取广告bean
     */
    fun adBean(slotKey: String, shopId: String, goodsId: String): LiveData<AdBean> = liveData {
        // The liveData builder runs this block only while the returned LiveData is observed. It
        // emits only when isSucces() is true; otherwise nothing is emitted, and any exception from
        // requestAd is not caught here.
        val map = mapOf("name" to slotKey, "merchantCode" to shopId, "goodsId" to goodsId)
        val response = requestAd(map)
        if (response.isSucces()) {
            emit(response.getResponseData())
        }
    }

    fun videoTask() {
        async(
            block = { getUserService().videoTask() },
            liveData = videoTaskData,
        )
    }

    fun taskCompleted(taskType: String) {
        async(
            block = { getUserService().taskCompleted(taskType) },
            liveData = taskCompletedResultData,
        )
    }

    /**
     * @param shopId    商户Code
     * @param categoryCode 商品普通的分类code
     */
    fun afterUsableCoupon(shopId: String, categoryCode: String, goodsId: String) {
        // All three values are sent even when empty.
        val params = mapOf("shopId" to shopId, "categoryCode" to categoryCode, "goodsId" to goodsId)
        async(
            block = { getUserService().afterUsableCoupon(params) },
            liveData = afterUsableCouponData,
        )
    }

    /**
     * The result feeds integralUseRuleData despite the method name.
     */
    fun userIntegral() {
        async(
            block = { getUserService().userIntegral() },
            liveData = integralUseRuleData,
        )
    }

    fun mashangyouqianAd(slotKey: String, shopId: String, goodsId: String) {
        // Uses the same query keys as adBean, but here async receives the BaseResponse and writes
        // to msyqAdData.
        async(
            block = { requestAd(mapOf("name" to slotKey, "merchantCode" to shopId, "goodsId" to goodsId)) },
            liveData = msyqAdData,
        )
    }

    // 获取Vip信息
    fun getVipInfo() {
        // A failure publishes null to pgVipInfoData instead of an empty object.
        async(
            block = { getUserService().getVipInfo() },
            liveData = pgVipInfoData,
            onError = { pgVipInfoData.value = null }
        )
    }
}
