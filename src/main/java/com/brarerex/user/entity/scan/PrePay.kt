package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when the response omits any key.
 */
@Serializable
data class PrePay(
    val exist: Boolean = false,
    val gateway: String = "",
    val messageId: String = "",
    val prepayParam: String = "",
    val payTypeList: ArrayList<Int> = arrayListOf()
)
