/*
 * Loads the sign-in activity list through userService.signInAct, passing an empty parameter map.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.SignInActList
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

/// 签到
suspend fun signInAct() : BaseResponse<SignInActList> {
    val map = emptyMap<String, String>()
    return userService.signInAct(map)
}
