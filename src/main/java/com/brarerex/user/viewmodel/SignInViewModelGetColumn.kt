/*
 * Loads home-page app modules through userService.homeApp.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.home.HomeColumnBean
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.network.BaseResponse

/**
 * 获取首页App模块
 */
suspend fun getColumn(): BaseResponse<ArrayList<HomeColumnBean>> {
    // Fixed filters: every call requests the same titleMark and terminalPosition.
    val postBody = mapOf("titleMark" to "pointv5", "terminalPosition" to "2")
    return userService.homeApp(postBody)
}
