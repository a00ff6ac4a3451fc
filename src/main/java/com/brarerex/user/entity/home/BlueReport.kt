/*
 * Suspending ApiService extension that packs three strings into a map for serectReport and returns
 * its response.
 */
package com.brarerex.user.entity.home

import com.brarerex.user.entity.scan.SerectReport2
import com.brarerex.user.http.ApiService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun ApiService.blueReport(
    encryptionData: String,
    imei: String,
    cmdCode: String
): BaseResponse<SerectReport2> {
    // The map is read-only, its keys are the parameter names, and the values pass through
    // unchanged.
    val map = mapOf(
        "encryptionData" to encryptionData,
        "imei" to imei,
        "cmdCode" to cmdCode
    )
    return serectReport(map)
}
