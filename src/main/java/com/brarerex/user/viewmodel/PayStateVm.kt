/*
 * Holds the state for a payment result screen. orderSync and queryPayStatus send the order number
 * and pay type as a two-entry map to userService and put the result into their MutableLiveData.
 * getAd builds a new LiveData on each call for one ad slot.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.scan.OrderSync
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class PayStateVm : BaseViewModel() {

    val orderSync = MutableLiveData<OrderSync>()
    val payStatusData = MutableLiveData<Boolean>()

    fun orderSync(orderNo: String, payType: String) {
        async({ userService.orderSync(mapOf("orderNo" to orderNo, "payType" to payType)) }, orderSync)
    }

    fun queryPayStatus(orderNo: String, payType: String) {
        async({ userService.orderPayStatus(mapOf("orderNo" to orderNo, "payType" to payType)) }, payStatusData,
            {
                // Sets false so that an observer of payStatusData still gets a value when this
                // callback runs.
                payStatusData.value = false
            })
    }

    // Errors are ignored; the live data only emits a successfully loaded ad.
    fun getAd(slotKey: String): LiveData<AdBean> = liveData {
        parse({ userService.getAd(mapOf("slotKey" to slotKey)) }, { emit(it) }, {}, false)
    }

}
