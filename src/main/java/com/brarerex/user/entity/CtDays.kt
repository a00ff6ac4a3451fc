package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class CtDays(
    var ctDays: Int = 0,
    val nextScore: String = ""
) {
    init {
        // Map the running day count onto a five-day cycle: multiples of 5 show as 5, others as the remainder
        try {
            // 10 becomes 5 and 7 becomes 2; 0 stays 0, and negatives keep their sign.
            val d = if (ctDays > 0 && ctDays % 5 == 0) 5 else ctDays % 5
            ctDays = d
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
