/*
 * Serializable shop record whose empty-string defaults let decoding succeed when any field is
 * absent.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class ShopTipVOS(
    val id: String = "",
    val shopId: String = "",
    val shopName: String = ""
)
