/*
 * Holds a serializable prepay response whose fields default to empty values, plus an ApiService
 * extension that passes a string map straight to perPay.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.ApiService
import kotlinx.serialization.Serializable

@Serializable
data class PrePay(
    val exist: Boolean = false,
    val gateway: String = "",
    val messageId: String = "",
    val prepayParam: String = "",
    val payTypeList: ArrayList<Int> = arrayListOf()
)

suspend fun ApiService.prePay(map: Map<String, String>) = perPay(map)
