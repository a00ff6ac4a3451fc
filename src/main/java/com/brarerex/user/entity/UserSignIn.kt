/*
 * Signs the user in for one activity, putting activityId as the only entry of the map sent to
 * userService.userSignIn.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.SignInResult
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun userSignIn(activityId: String) : BaseResponse<SignInResult> {
    val map = mapOf(Pair("activityId", activityId))
    return userService.userSignIn(map)
}
