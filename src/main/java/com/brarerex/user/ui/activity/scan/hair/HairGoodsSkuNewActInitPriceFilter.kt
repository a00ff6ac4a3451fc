/*
 * Predicate that keeps only the FixedPrice entries whose status is false.
 */
package com.brarerex.user.ui.activity.scan.hair

import com.brarerex.user.entity.scan.FixedPrice

internal object HairGoodsSkuNewActInitPriceFilter : (FixedPrice) -> Boolean {
    override fun invoke(p1: FixedPrice): Boolean = !p1.status
}
