/*
 * Describes one coupon as a serializable record of text fields, each with a default, so
 * kotlinx.serialization can decode input that omits any of them.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class FirstLoginCouponBean(
    val id: String = "",
    val endDate: String = "",
    val endTime: String = "",
    val faceValue: String = "",
    val minGcoins: String = "0",
    val shopId: String = "",
    val shopName: String = "",
    val startDate: String = "",
    val startTime: String = "",
    val status: String = "",
    val type: String = "",
    val useScope: String = ""
)
