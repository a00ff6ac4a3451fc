/*
 * Serializable ad record where every field has a default, so absent keys decode as empty strings
 * or zero.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class HitAdBean(
    val bidId:String = "",
    val adId:String = "",
    val adUrl:String = "",
    val adType:Int = 0,
    val clicklink:String = "",
    val couponBenefit:String = ""
)
