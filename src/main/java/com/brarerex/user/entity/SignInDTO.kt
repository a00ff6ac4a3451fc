/*
 * Serializable sign-in state with the cycle length, per-day cumulative entries (five by default),
 * days signed and today's flag, from which today's index is derived.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class SignInDTO(
    val cycle: Int = 5,
    val cycleCumulatives: List<CycleCumulative> = listOf(
        CycleCumulative(),
        CycleCumulative(),
        CycleCumulative(),
        CycleCumulative(),
        CycleCumulative()
    ),
    val remark: String = "",
    var signInDays: Int = 0,
    var signInToday: Boolean = false
) {

    @Serializable
    data class CycleCumulative(
        var amount: Int = 0,
        val day: Int = 0
    )

    /**
     * Once signed today, signInDays includes today, so 3 gives index 2; unsigned, 3 gives 3; zero
     * stays 0.
     */
    val todayIndex: Int
        get() = if (signInToday){
            if (signInDays > 0){
                signInDays - 1
            } else {
                signInDays
            }
        } else {
            signInDays
        }
}
