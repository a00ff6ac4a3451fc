/*
 * Drives a machine order screen through separate remote calls: user info, order preview, machine
 * status, order creation, remaining amount, prepay, balance payment and start command. Each method
 * builds a string-keyed parameter map and passes the service call to async, along with the
 * LiveData it fills and isShowDialog = true. Screens observe these LiveData fields. The class
 * keeps no other state and enforces no call order, so sequencing such as preview, create, pay and
 * then fetch the command is left to the caller.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.MachineOrderPreviewBean
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.entity.scan.BalanceOrderCreate
import com.brarerex.user.entity.scan.Cmd
import com.brarerex.user.entity.scan.IotStatus
import com.brarerex.user.entity.scan.MachineOrderAdd
import com.brarerex.user.entity.scan.PrePay
import com.brarerex.user.entity.scan.Residue
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class MachineOrderViewModel : BaseViewModel() {

    //订单预览
    val orderPreview: MutableLiveData<MachineOrderPreviewBean> = MutableLiveData()

    /**
     * Filled by getMyInfo, which sends an empty parameter map.
     */
    val userInfo = MutableLiveData<UserInfoBean>()

    fun getMyInfo() {
        async({ userService.userInfo(mutableMapOf()) }, userInfo, isShowDialog = true)
    }

    /**
     * Filled by residue, which sends the order id.
     */
    val residueLiveData = MutableLiveData<Residue>()

    fun residue(orderId: String) {
        async({
            apiService.residue(
                hashMapOf(
                    "orderId" to orderId
                )
            )
        }, residueLiveData, isShowDialog = true)
    }

    /**
     * Sends isPreview "1" with only the function id; this overload and the next one fill the same
     * orderPreview LiveData, so observers cannot tell which call produced a value.
     */
    fun orderPreview(functionId: String) {
        async({
            userService.orderPreview(
                mapOf(
                    "isPreview" to "1",
                    "machineFunctionId" to functionId
                )
            )
        }, orderPreview, isShowDialog = true)
    }

    /**
     * Sends isPreview "0" and adds each optional id only when it is non-empty.
     */
    fun orderPreview(
        functionId: String,
        timeId: String,
        vipId: String,
        tokenCoin: String,
        voucherId: String,
        couponId: String
    ) {
        val params = mutableMapOf(
            "isPreview" to "0",
            "machineFunctionId" to functionId
        )
        if (timeId.isNotEmpty())
            params["timeMarketId"] = timeId

        if (vipId.isNotEmpty())
            params["memberVipCardId"] = vipId
        // useTokenCoin is always sent, even when empty. For example, timeId "" and vipId "7" give
        // isPreview, machineFunctionId, memberVipCardId and useTokenCoin, with no timeMarketId.
        params["useTokenCoin"] = tokenCoin

        if (voucherId.isNotEmpty()) {
            params["voucherUserId"] = voucherId
        }

        if (couponId.isNotEmpty()) {
            params["couponActivationAssetId"] = couponId
        }

        async({ userService.orderPreview(params) }, orderPreview, isShowDialog = true)
    }

    val iotStatusLiveData = MutableLiveData<IotStatus>()

    /**
     * reportState defaults to "1" when the caller omits it.
     */
    fun iotStatus(machineId: String, reportState: String = "1") {
        async({
            userService.iotStatus(
                mapOf(
                    "machineId" to machineId,
                    "reportState" to reportState
                )
            )
        }, iotStatusLiveData, isShowDialog = true)
    }

    val orderAddLiveData = MutableLiveData<MachineOrderAdd>()
    fun orderAdd(
        FunctionId: String,
        timeId: String = "",
        vipId: String = "",
        useTokenCoin: String = "0",
        voucherId: String = "",
        couponId: String = ""
    ) {
        // Unlike the detailed preview, this call always sends all six keys. Omitted ids go as
        // empty strings, and useTokenCoin defaults to "0".
        async({
            userService.orderAdd(
                mapOf(
                    "machineFunctionId" to FunctionId,
                    "timeMarketId" to timeId,
                    "memberVipCardId" to vipId,
                    "useTokenCoin" to useTokenCoin,
                    "voucherUserId" to voucherId,
                    "couponActivationAssetId" to couponId
                )
            )
        }, orderAddLiveData, isShowDialog = true)
    }

    val prePayLiveData = MutableLiveData<PrePay>()

    /**
     * Keyed by orderNo and payType; payType is passed through unchecked.
     */
    fun prePay(orderNo: String, payType: String) {
        async({
            apiService.perPay(
                mapOf(
                    "orderNo" to orderNo,
                    "payType" to payType
                )
            )

        }, prePayLiveData, isShowDialog = true)
    }

    val preBalanceOrder = MutableLiveData<BalanceOrderCreate>()

    /**
     * Keyed by orderId, like residue and withBalance, whereas prePay and cmd take an orderNo.
     */
    fun preBalance(orderId: String) {
        async({
            userService.payPreBalance(
                mapOf(
                    "orderId" to orderId
                )
            )
        }, preBalanceOrder, isShowDialog = true)
    }

    /**
     * The property and the method share the name withBalance, which Kotlin allows because
     * properties and functions are resolved separately.
     */
    val withBalance = MutableLiveData<String>()
    fun withBalance(orderId: String) {
        async({
            userService.withBalance(
                mapOf(
                    "orderId" to orderId
                )
            )
        }, withBalance, isShowDialog = true)
    }

    val cmdLiveData = MutableLiveData<Cmd>()

    /**
     * Sends only the order number; the returned Cmd fills cmdLiveData.
     */
    fun cmd(orderNo: String) {
        async({
            apiService.getStartCmd(
                hashMapOf(
                    "orderNo" to orderNo
                )
            )
        }, cmdLiveData, isShowDialog = true)
    }
}
