/*
 * Holds one scanned line item as a serializable value: amounts as strings, promotion lists, and
 * nested child items of the same type.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode JSON that omits any key;
 * lineItemPromotions is the only mutable list, so entries added after decoding also change equals
 * and hashCode.
 */
@Serializable
data class ItemX(
    val goodsId: String = "",
    val skuId: String = "",
    val skuName: String = "",
    val orgId: Int = 0,
    val soldType: Int = 0,
    val goodsCategory: String = "",
    val goodsSubCategoryCommunication: String = "",
    val amount: String = "",
    val num: Int = 0,
    val originPrice: String = "",
    val discountPrice: String = "",
    val realPrice: String = "",
    val isUsed: Boolean = false,
    val skuInfo: String = "",
    val skuNameForOther: String = "",
    val skuFeature: String = "",
    val goodsExt: String = "",
    val cartPromotions: List<CartPromotion> = emptyList(),
    val purchasablePromotions: List<PurchasablePromotion> = emptyList(),
    val items: List<ItemX> = emptyList(),
    val lineItemPromotions: MutableList<LineItemPromotion> = mutableListOf<LineItemPromotion>()
)
