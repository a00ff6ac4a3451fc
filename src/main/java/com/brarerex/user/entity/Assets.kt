/*
 * Serializable user asset summary; every field is a string defaulting to empty, so absent keys
 * still decode.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class Assets(
    val avatar: String = "",
    val balance: String = "",
    val nickname: String = "",
    val phone: String = "",
    val registerTime: String = "",
    val tokenCoinNum: String = "",
    val unusedCouponNum: String = "",
    val vipCardNum: String = ""
)
