/*
 * Requests the timed benefit from userService, passing the token currently held by CacheUtil as
 * its only argument.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.TimedBenefit
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun queryTimedBenefit() : BaseResponse<TimedBenefit> {
    val token = CacheUtil.token
    return userService.timedBenefit(token)
}
