/*
 * Serializable sale option pairing a string price and interval with a mutable checked flag.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class SaleDescVO(
    val price: String = "0",
    val timeInterval: Int = 0,
    var isChecked: Boolean = false
)
