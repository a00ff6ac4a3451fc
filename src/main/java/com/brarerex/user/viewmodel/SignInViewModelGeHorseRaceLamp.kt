/*
 * Fetches marquee message strings through userService, reading the token from CacheUtil on every
 * call.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.network.BaseResponse

/**
 * 获取跑马灯消息
 */
suspend fun geHorseRaceLamp(): BaseResponse<ArrayList<String>> {
    val token = CacheUtil.getToken()
    return userService.horseRaceLamp(token)
}
