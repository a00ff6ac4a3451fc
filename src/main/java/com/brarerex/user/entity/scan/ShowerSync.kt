/*
 * Serializable record whose four fields default to empty or zero when absent from input.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class ShowerSync(
    val amount: String = "",
    val identify: String = "",
    val status: Int = 0,
    val workStatus: Int= 0,
)
