package com.brarerex.user.entity

import com.brarerex.user.http.userService
import kotlinx.serialization.Serializable
import me.brarerex.jetpackmvvm.network.BaseResponse

/**
 * 今日是否签到
 */
@Serializable
data class TodaySignIn(
    val isSignIn: Boolean = false
)

// 今日是否签到
suspend fun todaySignIn() : BaseResponse<TodaySignIn> {
    // No parameters are sent, so the call takes no date input.
    val map = emptyMap<String, String>()
    return userService.todaySignIn(map)
}
