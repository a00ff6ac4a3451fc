/*
 * Wraps the order, payment, appointment, device and ad requests of userService for the order
 * screens. Nearly every method builds a parameter map and hands a suspend request lambda to async,
 * together with the LiveData it targets, an optional failure lambda and a loading-dialog flag.
 * Screens observe these fields rather than taking return values. topOnAd is the exception and
 * returns its own LiveData. Some fields are shared by several requests, and restart relies on
 * orderDetails having been loaded before it runs.
 */
package com.brarerex.user.viewmodel.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.brarerex.user.ad.ORDER_DETAIL_FIXED
import com.brarerex.user.entity.DeviceFaultBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.my.AppointOrderDetail
import com.brarerex.user.entity.my.AttachOrder
import com.brarerex.user.entity.my.OrderDetailsBean
import com.brarerex.user.entity.my.OrderItemBean
import com.brarerex.user.entity.scan.Cmd
import com.brarerex.user.entity.scan.OrderSync
import com.brarerex.user.entity.scan.Pay
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

/**
 * Declared open so that subclasses can override appointOrderDel.
 */
open class OrderDetailsViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfoBean>()
    val orderListData = MutableLiveData<ItemsList<OrderItemBean>>()
    val orderDetails = MutableLiveData<OrderDetailsBean>()
    val appointOrders = MutableLiveData<AppointOrderDetail>()
    /**
     * Shared by orderCancel and attachOrderCancel, so a value here does not say which of the two
     * requests produced it.
     */
    val orderCancelData = MutableLiveData<String>()
    val prePayLiveData = MutableLiveData<PrePay>()
    val walletPayData = MutableLiveData<Pay>()
    /**
     * Targeted by both appointCancel and orderAppointCancel.
     */
    val appointCancelLiveData = MutableLiveData<Boolean>()
    val attachOrderDetails = MutableLiveData<AttachOrder>()
    /**
     * Shared by orderHidden, attachOrderHidden and appointOrderDel.
     */
    val orderHiddenData = MutableLiveData<String>()
    val deviceFaultData = MutableLiveData<DeviceFaultBean>()
    val orderStartData = MutableLiveData<String>()
    val fixedAdData = MutableLiveData<AdBean>()
    val orderSync = MutableLiveData<OrderSync>()
    val machineSync = MutableLiveData<Boolean>()
    val cmdLiveData = MutableLiveData<Cmd>()

    /** Now in ms, against which the start screens count down the completion time. */
    val t: Long get() = System.currentTimeMillis()

    fun orderSync(orderNo: String, payType: String) {
        async({ userService.orderSync(mapOf("orderNo" to orderNo, "payType" to payType)) }, orderSync)
    }

    fun machineSync(messageId: String) {
        // The failure lambda sets machineSync to false, so observers get a value whether the sync
        // succeeds or fails.
        async({ userService.sync(mapOf("msgId" to messageId)) }, machineSync, { machineSync.value = false })
    }

    // The BLE start command of the order
    fun cmd(orderNo: String) {
        async({ userService.cmd(mapOf("orderNo" to orderNo)) }, cmdLiveData)
    }

    fun getMyInfo(show:Boolean=true){
        // On failure an empty UserInfoBean is posted, and show is passed through as the dialog
        // flag.
        async({ userService.userInfo(mutableMapOf())},
            userInfo, { userInfo.value = UserInfoBean() }, show)
    }

    //获取订单列表
    fun getOrderList(page: String, pageSize: String, displayTag:String="0") {
        val map = mutableMapOf<String, String>().apply {
            put("page", page)
            put("pageSize", pageSize)
        }
        // "0" is the default and is left out of the request, so a call with displayTag "2" sends
        // page, pageSize and displayTag=2, while the default sends only the first two.
        if (displayTag != "0") {
            map["displayTag"] = displayTag
        }
        // On failure an empty ItemsList is posted, and the request never shows the dialog.
        async({ userService.orderMy(map) },
            orderListData, { orderListData.value = ItemsList() }, false)
    }

    //获取订单详情
    fun getOrderDetails(orderId: String, isShowDialog:Boolean=false) {
        async({ userService.orderDetails(mapOf("orderId" to orderId)) },
            orderDetails,
            {
                it.errCode
                orderDetails.value = OrderDetailsBean()
                loadingChange.dismissDialog.value = false
            },
            isShowDialog
        )
    }

    /**
     * Writes to the same orderDetails field as getOrderDetails but looks the order up by orderNo,
     * and passes no failure lambda.
     */
    fun getOrderDetailsByOrderNo(orderNo:String) {
        async({
            userService.orderDetails(mapOf("orderNo" to orderNo))
        }, orderDetails)
    }

    //获取关联单详情
    fun attachOrderDetails(combineNo: String, isShowDialog: Boolean = false) {
        // On failure an empty AttachOrder is posted.
        async({
            userService.attachOrderDetails(mapOf("combineNo" to combineNo))
        },
            attachOrderDetails,
            { attachOrderDetails.value = AttachOrder() },
            isShowDialog
        )
    }

    //获取预约单详情
    fun getAppointOrderDetails(orderId: String) {
        async({ userService.appointOrderDetails(mapOf("appointOrderId" to orderId)) },
            appointOrders, isShowDialog = true
        )
    }

    //取消订单
    fun orderCancel(orderId: String) {
        async({ userService.orderCancel(mapOf("orderId" to orderId)) },
            orderCancelData, isShowDialog = true
        )
    }

    //删除订单
    fun orderHidden(orderId: String) {
        async({ userService.orderHidden(mapOf("orderId" to orderId)) },
            orderHiddenData, isShowDialog = true
        )
    }

    //关联单取消订单
    fun attachOrderCancel(combineNo: String) {
        async({ userService.attachOrderCancel(mapOf("combineNo" to combineNo)) },
            orderCancelData, isShowDialog = true
        )
    }

    //关联单删除订单
    fun attachOrderHidden(combineNo: String) {
        async({ userService.attachOrderHidden(mapOf("combineNo" to combineNo)) },
            orderHiddenData, isShowDialog = true
        )
    }

    //删除预约单
    open fun appointOrderDel(orderId: String) {
        async({ userService.appointOrderDel(mapOf("appointOrderId" to orderId)) },
            orderHiddenData, isShowDialog = true
        )
    }

    //钱包支付
    fun walletPay(orderNo: String) {
        // payType is fixed to "2" here, whereas prePay takes it from the caller.
        val param= hashMapOf("orderNo" to orderNo,"payType" to "2")
        async({  userService.walletPay(param) },
            walletPayData, isShowDialog = true)

    }

    //预支付
    fun prePay(orderNo: String,payType: String) {
        val param= hashMapOf("orderNo" to orderNo,"payType" to payType)
        async({  userService.perPay(param) },
            prePayLiveData, isShowDialog = true)

    }

    //取消预约
    fun appointCancel(orderId: String) {
        async({  userService.appointCancel(hashMapOf("appointOrderId" to orderId)) },
            appointCancelLiveData, isShowDialog = true
        )
    }

    //取消预约
    fun orderAppointCancel(orderId: String) {
        async({  userService.orderAppointCancel( hashMapOf("orderId" to orderId )) },
            appointCancelLiveData, isShowDialog = true
        )
    }

    /**
     * Builds a new LiveData on every call; the block runs when that LiveData becomes active and
     * emits only on success, because the failure lambda is empty. orderId is added to the map only
     * when it is non-empty, so a call with the default "" sends only slotKey.
     */
    fun topOnAd(slotKey: String, orderId:String=""): LiveData<AdBean> = liveData {
        val map = mutableMapOf<String, String>().apply {
            put("slotKey", slotKey)
        }
        if (orderId.isNotEmpty()) {
            map["orderId"] = orderId
        }
        parse({ userService.getAd(map) }, {
            emit(it)
        }, {})

    }

    fun getOrderFault(orderNo:String){
        // On failure an empty DeviceFaultBean is posted.
        async({ userService.deviceFault(mapOf("orderNo" to orderNo)) },
            deviceFaultData, { deviceFaultData.value = DeviceFaultBean() })
    }

    fun getFixedAd(){
        // Uses the constant ORDER_DETAIL_FIXED as the slot key and posts the result to
        // fixedAdData.
        async({ userService.getAd(mapOf("slotKey" to ORDER_DETAIL_FIXED)) },
            fixedAdData)
    }

    fun restart(orderNo: String){
        async({ userService.orderStart(mapOf("orderNo" to orderNo)) },
            orderStartData, {
                // When orderStart fails, the order details are reloaded through getOrderDetails
                // using the id already held in orderDetails. This needs a prior details load; if
                // orderDetails holds no value, the !! throws.
                getOrderDetails(orderDetails.value!!.id)
            })
    }
}
