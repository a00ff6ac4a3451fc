/*
 * Serializable holder whose fields all have defaults, so kotlinx decoding accepts input lacking
 * any of these keys.
 */
package com.brarerex.user.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class DataForTest(
    val expend: String = "",
    val income: String = "",
    val totalAmount: String = "",
    val test: String= "dfaa",
)
