/*
 * Extension on ApiService that queries a task with taskCode fixed to "2", calling the receiver's
 * queryTask instead of userService.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.http.ApiService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun ApiService.videoTask() : BaseResponse<IntegralTaskItemBean> {
    val map = mapOf(Pair("taskCode", "2"))
    return queryTask(map)
}
