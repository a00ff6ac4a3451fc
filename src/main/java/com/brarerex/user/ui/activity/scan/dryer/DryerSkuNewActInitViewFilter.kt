package com.brarerex.user.ui.activity.scan.dryer

import com.brarerex.user.entity.scan.FixedPrice

// Drops disabled prices and orders the rest by duration, longest first.
private fun initView(fixedPriceList: MutableList<FixedPrice>): List<FixedPrice> {
    // This removes disabled entries from the caller's own list.
    fixedPriceList.removeAll { !it.status }
    // The sort is stable, so entries with equal times keep their order.
    return fixedPriceList.sortedByDescending { it.time.toInt() }
}
