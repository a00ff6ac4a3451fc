/*
 * Requests one page of the voucher list through userService.virtualList and hands that call, along
 * with the voucher LiveData, to async with isShowDialog set to true.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.VoucherBean
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class VoucherViewModel : BaseViewModel() {

    val voucher = MutableLiveData<ItemsList<VoucherBean>>()

    /**
     * page is passed through unchanged. Both values go into a two-key string map, so
     * voucherList("3") sends page "3" and pageSize "20".
     */
    fun voucherList(page: String, pageSize: String = "20") {
        async({
            userService.virtualList(
                mapOf(
                    "page" to page,
                    "pageSize" to pageSize
                )
            )
        }, voucher, isShowDialog = true)
    }
}
