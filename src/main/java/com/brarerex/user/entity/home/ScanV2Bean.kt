/*
 * Serializable record of category, shop and jump-flag values, with no behavior beyond what a
 * Kotlin data class generates.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates absent keys; only shopWhitelist is nullable,
 * so it alone accepts an explicit null.
 */
@Serializable
data class ScanV2Bean(
    val categoryCode: String = "",
    val categoryName: String = "",
    val id: String = "",
    val mpPositionType: Int = 0,
    val shopCanReserve: Boolean = false,
    val shopId: Int = 0,
    val shopWhitelist: String? = "",
    val type: String = "",
    val jumpToAlipayFlag: Boolean = false,
    val jumpToAlipayFlag2: Boolean = false,
)
