/*
 * Builds string-keyed request maps for a reservation and checkout flow, then hands each backend
 * call on userService or apiService to the library async helper. Each call gets the
 * MutableLiveData field meant for that request and always sets isShowDialog to true. The fields
 * are the only state the class holds, and the UI observes them. The class enforces no call order;
 * ids such as shopId, machineTypeId, orderNo and appointOrderId come from the caller at each step.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.DayList
import com.brarerex.user.entity.HealthCheckBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.ReserveAddBean
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.WashReserveBean
import com.brarerex.user.entity.home.ShopDetailsBean
import com.brarerex.user.entity.home.ShopTypeBean
import com.brarerex.user.entity.my.AppointOrderDetail
import com.brarerex.user.entity.scan.GoodsDetail
import com.brarerex.user.entity.scan.OrderCreate
import com.brarerex.user.entity.scan.OrderPayPreview
import com.brarerex.user.entity.scan.Pay
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class ReserveViewModel : BaseViewModel() {


    /**
     * Each field below is passed to async by exactly one method, so each observer hears from a
     * single request kind.
     */
    val userInfo = MutableLiveData<UserInfoBean>()
    val goodsDetailLiveData = MutableLiveData<GoodsDetail>()
    val orderPayPreviewData = MutableLiveData<OrderPayPreview>()
    val shopInfo = MutableLiveData<ShopDetailsBean>()
    /**
     * This field and washReserveModelList are filled from the same userService.machineModelList
     * endpoint, so wash results never replace the machine list.
     */
    val machineModelList = MutableLiveData<ItemsList<ShopTypeBean>>()
    val washReserveModelList = MutableLiveData<ItemsList<ShopTypeBean>>()

    //预约功能列表
    val functionList = MutableLiveData<ItemsList<WashReserveBean>>()
    val selectTime = MutableLiveData<DayList>()
    val reserveAdd = MutableLiveData<ReserveAddBean>()
    val orderCreate = MutableLiveData<OrderCreate>()
    val healthCheckData = MutableLiveData<HealthCheckBean>()
    val syncLiveData = MutableLiveData<Boolean>()
    val walletPayData = MutableLiveData<Pay>()
    val prePayLiveData = MutableLiveData<PrePay>()
    val appointOrders = MutableLiveData<AppointOrderDetail>()

    fun getMyInfo() {
        // An empty map sends the request with no parameters.
        async({ userService.userInfo(mutableMapOf()) }, userInfo, isShowDialog = true)

    }

    fun goodsDetail(goodsId: String) {
        val map = hashMapOf("goodsId" to goodsId)
        async({ userService.goodsDetails(map) }, goodsDetailLiveData, isShowDialog = true)

    }

    fun orderPreview(
        items: String,
        promotions: String,
        isAutoSelectPromotion: String
    ) {
        val map = mapOf(
            "promotions" to promotions,
            "items" to items,
            "isAutoSelectPromotion" to isAutoSelectPromotion
        )
        async(
            { userService.tradePreviewV2(map) },
            orderPayPreviewData,
            isShowDialog = true
        )
    }

    fun getShopDetails(
        shopId: String
    ) {
        val map = mapOf(
            "shopId" to shopId,
        )
        async({
            userService.shopOutline(map)
        }, shopInfo, isShowDialog = true)
    }

    fun machineModelList(
        shopId: String, type: String
    ) {
        val map = mapOf(
            "shopId" to shopId,
            "type" to type
        )
        async(
            { userService.machineModelList(map) },
            machineModelList,
            isShowDialog = true
        )
    }

    /**
     * The type defaults to "7" and is sent under the same "type" key that machineModelList uses.
     */
    fun washModelList(
        shopId: String, type: String = "7"
    ) {
        val map = mapOf(
            "shopId" to shopId,
            "type" to type
        )
        async({
            userService.machineModelList(map)
        }, washReserveModelList, isShowDialog = true)
    }

    fun functionList(
        machineTypeId: String, shopId: String
    ) {
        val map = mapOf(
            "machineTypeId" to machineTypeId,
            "shopId" to shopId
        )
        async(
            { userService.reserveFunctionList(map) },
            functionList,
            isShowDialog = true
        )
    }

    fun selectTime() {
        // No parameters are sent, so the request depends only on the server side.
        val map = mapOf<String, String>()
        async({
            userService.selectTime(map)
        }, selectTime, isShowDialog = true)
    }

    fun reserveAdd(
        appointStartTime: String,
        newId: String,
        machineTypeId: String,
        shopId: String,
        needMinutes: String = "",
        price: String = ""
    ) {
        // The newId argument goes out under the key "functionId", and "goods" is always the
        // literal string "true".
        val map = mutableMapOf(
            "appointStartTime" to appointStartTime,
            "functionId" to newId,
            "machineTypeId" to machineTypeId,
            "shopId" to shopId,
            "goods" to "true",
        )
        // Both values must be non-empty for either to be sent. For example, needMinutes "30" with
        // price "" adds neither key, so the request carries only the five base keys.
        if (needMinutes.isNotEmpty() && price.isNotEmpty()) {
            map["needMinutes"] = needMinutes
            map["price"] = price

        }

        async({
            userService.reserveAdd(map)
        }, reserveAdd, isShowDialog = true)

    }

    /**
     *同步数据
     */

    fun sync(
        msgId: String
    ) {
        // The message id is the only parameter, and the result is a Boolean observed through
        // syncLiveData.
        val map = hashMapOf("msgId" to msgId)
        async({
            apiService.sync(map)
        }, syncLiveData, isShowDialog = true)

    }

    fun createOrder(
        promotions: String,
        appointOrderId: String,
        items: String
    ) {
        val map = mutableMapOf(
            "promotions" to promotions,
            "items" to items,
            "appointOrderId" to appointOrderId
        )
        // Unlike every other call here, this one passes an empty lambda as an extra third argument
        // to async.
        async({
            userService.orderCreate(map)
        }, orderCreate, {}, isShowDialog = true)


    }

    fun prePay(orderNo: String, payType: String) {
        val map = mapOf("orderNo" to orderNo, "payType" to payType)
        async({
            apiService.perPay(map)
        }, prePayLiveData, isShowDialog = true)
    }

    fun walletPay(orderNo: String) {
        val map = HashMap<String, String>();
        map["orderNo"] = orderNo
        // The payType is fixed at "2" here, while prePay takes its payType from the caller.
        map["payType"] = "2"
        async({
            apiService.walletPay(map)
        }, walletPayData, isShowDialog = true)
    }

    fun getAppointOrderDetails(orderId: String) {
        // The orderId parameter is sent under the key "appointOrderId", which is the same key
        // createOrder uses.
        val map = mapOf("appointOrderId" to orderId)
        async({
            userService.appointOrderDetails(map)
        }, appointOrders, isShowDialog = true)
    }


}
