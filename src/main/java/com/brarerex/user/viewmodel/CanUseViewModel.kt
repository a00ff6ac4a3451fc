/*
 * A view model that sends three API requests and posts each result into a LiveData field that
 * observers read. canUseList and startMachine go through async with a loading dialog. skus goes
 * through requestNoCheck, so its LiveData holds a ResultState of a raw JsonObject rather than a
 * typed entity.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.StartMachine
import com.brarerex.user.entity.WashReserveCanUse
import com.brarerex.user.http.apiService
import kotlinx.serialization.json.JsonObject
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.requestNoCheck
import me.brarerex.jetpackmvvm.state.ResultState

class CanUseViewModel : BaseViewModel() {
    val canUseList = MutableLiveData<ItemsList<WashReserveCanUse>>()
    val startMachine = MutableLiveData<StartMachine>()
    val skusLiveData = MutableLiveData<ResultState<JsonObject>>()

    fun canUseList(goodsId:String) {
        // The goodsId argument is sent in a one-entry map under the key "machineId".
        async({ apiService.canUseList(hashMapOf("machineId" to goodsId)) }, canUseList, isShowDialog = true)
    }

    fun skus(goodsId: String) {
        requestNoCheck({ apiService.skus(hashMapOf("goodsId" to goodsId)) }, skusLiveData, true)
    }

    fun startMachine(appointOrderId: String) {
        async({ apiService.appointStartMachine(hashMapOf("appointOrderId" to appointOrderId)) }, startMachine, isShowDialog = true)
    }
}
