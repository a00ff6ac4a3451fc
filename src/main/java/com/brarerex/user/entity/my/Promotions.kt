package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class Promotions(
    val promotionId: String = "",
    var promotionType: String = "0",
    val discountPrice: String = ""
) {
    init {
        // Types 5 and 4 are shifted down by one on construction
        when (promotionType) {
            // One match per construction, so 5 ends as 4, never 3.
            "5" -> promotionType = "4"
            "4" -> promotionType = "3"
        }
    }
}
