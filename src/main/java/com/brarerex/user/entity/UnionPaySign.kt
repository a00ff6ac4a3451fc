/*
 * Requests UnionPayParams from userService.unionPaySign with an empty parameter map and returns
 * the response as is.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.UnionPayParams
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun unionPaySign() : BaseResponse<UnionPayParams> {
    val map = emptyMap<String, String>()
    return userService.unionPaySign(map)
}
