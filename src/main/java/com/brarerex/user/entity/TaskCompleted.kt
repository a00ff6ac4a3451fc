/*
 * Forwards the caller's map unchanged to userService.taskCompleted, so callers must fill in every
 * request parameter themselves.
 */
package com.brarerex.user.entity

import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun taskCompleted(map: MutableMap<String, String>) : BaseResponse<Boolean> {
    return userService.taskCompleted(map)
}
