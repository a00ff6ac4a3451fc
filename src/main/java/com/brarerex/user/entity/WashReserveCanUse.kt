/*
 * Serializable record of a machine function's reservation state, with every field defaulted to
 * zero or empty text.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx decoding omit any key; minutes, price and start time stay strings,
 * unparsed.
 */
@Serializable
data class WashReserveCanUse(
    val code: Int = 0,
    val incompleteOrderNo: String = "",
    val incompleteOrderId: String = "",
    val appointOrderId: String = "",
    val functionDescribe: String = "",
    val functionName: String = "",
    val machineFunctionId: String = "",
    val machineId: String = "",
    val needMinutes: String = "",
    val price: String = "",
    val startTime: String = "",
)
