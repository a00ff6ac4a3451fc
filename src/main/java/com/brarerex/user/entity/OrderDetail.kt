/*
 * Serializable order record; each field has a default, so JSON lacking any of these keys still
 * decodes.
 */
package com.brarerex.user.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderDetail(
    @SerialName("id")
    val id: String = "",
    @SerialName("orderNo")
    val orderNo: String = "",
    @SerialName("payType")
    val payType: Int = 0,
)
