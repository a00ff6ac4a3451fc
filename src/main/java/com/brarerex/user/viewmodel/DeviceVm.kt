/*
 * Requests shop details for an org and goods pair from the user service and exposes the response
 * to observers through a LiveData.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.home.ShopDetailsBean
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class DeviceVm: BaseViewModel() {

    val shopInfoData = MutableLiveData<ShopDetailsBean>()


    fun getShopDetailsV2(
        orgId: String,
        goodsId: String
    ) {

        val params = mapOf(
            "orgId" to orgId,
            "goodsId" to goodsId,
        )
        // The service call is handed to async as a lambda, with shopInfoData as the target and
        // isShowDialog set to true.
        async({ getUserService().shopOutlineV2(params) }, shopInfoData, isShowDialog =  true)
    }
}
