/*
 * Suspending ApiService extension that calls signUrl with a new empty map and takes no caller
 * parameters.
 */
package com.brarerex.user.entity.home

import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.ApiService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun ApiService.aliSignUrl(): BaseResponse<SingUrl> {
    val map = HashMap<String, String>()
    return signUrl(map)
}
