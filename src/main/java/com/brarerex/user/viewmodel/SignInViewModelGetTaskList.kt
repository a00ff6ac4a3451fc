/*
 * Suspends while fetching an ItemsList of IntegralTaskItemBean from integralTaskList; the request
 * carries an empty String-to-String map, so no parameters or token are sent.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getTaskList(): BaseResponse<ItemsList<IntegralTaskItemBean>> {
    val params = mapOf<String, String>()
    return getUserService().integralTaskList(params)
}
