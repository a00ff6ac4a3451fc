/*
 * Fetches CtDays for one activity by sending activityId as the only entry of the map passed to
 * userService.weeklyConDay.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.CtDays
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun weeklyConDay(activityId: String) : BaseResponse<CtDays> {
    val map = mapOf(Pair("activityId", activityId))
    return userService.weeklyConDay(map)
}
