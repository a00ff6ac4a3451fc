/*
 * Serializable per-shop account record whose amounts are strings defaulting to "0", so
 * kotlinx.serialization can decode input that omits any field.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * @className UserBalance
 * @description 用户余额
 */
@Serializable
data class UserBalance(
    val autoId: String = "",
    val id: String = "",
    val shopId: String = "",
    val balance: String = "0",
    val tokenCoin: String = "0",
    val integral: String = "0",
    val shopTokenCoinSet: Boolean = false,
    val integralAmount: String = "0",
    val cumulateIntegral: String = "0",
    val cumulateAmount: String = "0",
    val cumulateRemark: String = ""
) {
    /**
     * The empty companion object lets extension functions and properties be declared on
     * UserBalance.Companion.
     */
    companion object
}
