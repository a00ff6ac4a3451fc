/*
 * Holds one mall search result item as a kotlinx-serializable record of text fields, prices kept
 * as strings, flags and a shop type.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any key,
 * filling in that default instead of failing.
 */
@Serializable
data class MallSearchResultBean(
    val itemId: String = "",
    val pictUrl: String = "",
    val name: String = "",
    val originalPriceStr: String = "",
    val originalPrice: String = "",
    val vipPrice:String="",
    val vipPriceStr:String="",
    val purchaseStr:String="",
    val tljTag:String="",
    val couponTag:String="",
    val shopType: Int = 0,
    val detailUrl: String = "",
    val pid: String = "mm_YOUR_PID",
    val isRedirect:Boolean=false,
    val requestRedirect:String=""
)
