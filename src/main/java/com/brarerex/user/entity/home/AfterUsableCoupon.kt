/*
 * Suspending ApiService extension that passes the caller's map unchanged to afterVoucherCoupon and
 * returns its response.
 */
package com.brarerex.user.entity.home

import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.http.ApiService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun ApiService.afterUsableCoupon(map: Map<String, String>): BaseResponse<ArrayList<Promotions>> {
    return afterVoucherCoupon(map)
}
