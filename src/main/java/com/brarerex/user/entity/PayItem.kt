/*
 * Payment option whose two selection flags and two coupon strings can change after creation, while
 * icon, name and type stay fixed.
 */
package com.brarerex.user.entity

data class PayItem(
    val icon: Int,
    val name: String,
    val type: Int,
    var canCheck: Boolean = true,
    var checked: Boolean = false,

    var couponOne: String = "",
    var couponTwo: String = ""
)
