/*
 * Serializable promotion discount record in which every field has a default, so decoding still
 * succeeds when any field is missing.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class TimeMarketPromotionDiscount(
    val discount:Double=0.0,
    val discountPrice:Float=0.0f,
    val isUsed:Boolean = false,
    val promotionId:String="",
    val promotionType:Int=0
)
