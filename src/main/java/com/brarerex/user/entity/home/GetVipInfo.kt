package com.brarerex.user.entity.home

import com.brarerex.user.entity.PgVipInfo
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getVipInfo(): BaseResponse<PgVipInfo> {
    // An empty map is passed, so this request sends no parameters.
    return userService.penguinVipDetail(mapOf())
}
