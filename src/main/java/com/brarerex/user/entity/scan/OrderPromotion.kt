/*
 * Promotion selection tied to an asset; Parcelize generates its Parcelable code so it fits in
 * Android Bundles.
 */
package com.brarerex.user.entity.scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPromotion(
    val promotionId: String,
    val promotionType: String,
    val assetId: String,
    val oldPromotionId: String = "",
    val orgId: String = ""
) : Parcelable
