/*
 * Calls userService.queryAsyncReward with an empty parameter map and returns its list of
 * TaskRewardBean unchanged.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.TaskRewardBean
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun queryAsyncTaskReward() : BaseResponse<ArrayList<TaskRewardBean>> {
    val map = emptyMap<String, String>()
    return userService.queryAsyncReward(map)
}
