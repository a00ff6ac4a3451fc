/*
 * Calls userService.unionIsSign with an empty parameter map and returns its Boolean response
 * unchanged.
 */
package com.brarerex.user.entity

import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun queryUnionPaySign() : BaseResponse<Boolean> {
    val map = emptyMap<String, String>()
    return userService.unionIsSign(map)
}
