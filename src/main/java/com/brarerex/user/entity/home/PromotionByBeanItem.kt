/*
 * Serializable holder for a promotion type that decodes to zero when absent.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

@Serializable
data class PromotionByBeanItem(
    val promotionType: Int = 0,
)
