/*
 * Holds one purchasable promotion for kotlinx.serialization; every property has a default, so
 * input missing a key still decodes.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class PurchasablePromotions(
    val promotionId: String = "",
    val promotionType: Int = 0,
    val orgId: String = "",
    val oldShopId: String = "",
    val purchaseInfo: PurchaseInfo = PurchaseInfo()
) {

    /**
     * The reward ceiling is kept as text and defaults to "0".
     */
    @Serializable
    data class PurchaseInfo(
        val maxRewardAmount: String = "0",
    )

}
