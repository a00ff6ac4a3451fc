/*
 * Sorts FixedPrice entries by time in descending order, comparing each time after converting it to
 * Int.
 */
package com.brarerex.user.ui.activity.scan.hair

import com.brarerex.user.entity.scan.FixedPrice

class FixedPriceTimeDescComparator : Comparator<FixedPrice> {

    override fun compare(
        one: FixedPrice,
        another: FixedPrice
    ): Int = another.time.toInt().compareTo(one.time.toInt())
}
