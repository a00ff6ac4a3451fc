/*
 * Holds one promotion's identifiers, type, three price strings, availability and usage flags, and
 * DispenserOption list for a goods and SKU pair, as a serializable value with no logic.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization decodes input that omits any key.
 */
@Serializable
data class LineItemPromotion(
    val orgId: String = "",
    val promotionId: String = "",
    val oldPromotionId: String = "",
    val promotionType: String = "",
    val originPrice: String = "",
    val discountPrice: String = "",
    val realPrice: String = "",
    val isAvailable: Boolean = false,
    val isUsed: Boolean = false,
    val options: List<DispenserOption> = emptyList(),
    val goodsId: String = "",
    val skuId: String = ""
)
