/*
 * Describes one promotion as a value that kotlinx.serialization can decode and Android can pass
 * between components as a Parcelable.
 */
package com.brarerex.user.entity.scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent fields decode as empty, zero or false; only isUsed can
 * be changed afterwards.
 */
@Parcelize
@Serializable
data class PromotionsItem(
    val promotionId: String = "",
    val oldPromotionId: String = "",
    val orgId: String = "",
    val promotionType: Int = 0,
    val assetId: String = "",
    val discountPrice: String = "",
    val isAvailable: Boolean = false,
    var isUsed: Boolean = false,
    val promotionDetail: PromotionsDetail = PromotionsDetail()
) : Parcelable
