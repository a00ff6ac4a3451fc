/*
 * Holds one serializable record linking a user, product and promotion, with a numeric state, time
 * strings and optional promotion detail.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.scan.PromotionsDetail
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input lacking any field;
 * missing promotion stays null.
 */
@Serializable
data class BloatResult(
    val id: String = "",
    val promotionId: String = "",
    val productId: String = "",
    val userId: String = "",
    val state: Int = 0,
    val activateTime: String = "",
    val onsetTime: String = "",
    val validityTime: String = "",

    val startAt: String = "",
    val endAt: String = "",
    val usedTradeNo: String = "",
    val usedTime: String = "",
    val tag: String = "",
    val promotion: PromotionsDetail? = null

)
