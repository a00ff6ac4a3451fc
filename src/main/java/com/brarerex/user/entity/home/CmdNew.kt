/*
 * Suspending ApiService extension that builds a map from type, goodsId and identify and returns
 * the cmd response.
 */
package com.brarerex.user.entity.home

import com.brarerex.user.entity.scan.Cmd
import com.brarerex.user.http.ApiService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun ApiService.cmdNew(
    type: String,
    goodsId: String,
    identify: String
): BaseResponse<Cmd> {
    val map = hashMapOf(
        "type" to type,
        "goodsId" to goodsId,
        "identify" to identify,
    )
    return cmd(map)
}
