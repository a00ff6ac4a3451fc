/*
 * Suspending ApiService extension that calls penguinVipDetail with an empty map and returns its
 * response.
 */
package com.brarerex.user.entity.home

import com.brarerex.user.entity.PgVipInfo
import com.brarerex.user.http.ApiService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun ApiService.getVipInfo(): BaseResponse<PgVipInfo> {
    return penguinVipDetail(mapOf())
}
