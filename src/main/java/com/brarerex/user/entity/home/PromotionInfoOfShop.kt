/*
 * Serializable shop promotion record whose fields all have defaults, so keys missing from input
 * decode to empty strings and zero.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

@Serializable
data class PromotionInfoOfShop(
    val icon: String = "",
    val banner: String = "",
    val discountProportion: String = "",
    val isForceUse: Int = 0
)
