/*
 * Claims the task package via userService, passing only the token read from CacheUtil.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.network.BaseResponse

//领取任务包任务
suspend fun applyTaskPackage(): BaseResponse<Boolean> {
    return userService.applyTaskPackage(CacheUtil.getToken())
}
