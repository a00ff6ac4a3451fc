/*
 * Holds one refund record as a plain serializable data value.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization decoding accepts input where fields are
 * missing and fills them with empty strings or zero.
 */
@Serializable
data class RefundRecordsBean(
    val account: String = "",
    val accountName: String = "",
    val accountType: Int = 0,
    val buyerId: Int = 0,
    val buyerName: String = "",
    val createTime: String = "",
    val id: Int = 0,
    val presentAmount: Int = 0,
    val price: String = "",
    val principalAmount: Int = 0,
    val refundNo: String = "",
    val sellerPhone: String = "",
    val status: Int = 0
)
