/*
 * Holds one user's profile as a kotlinx-serializable data class. Every property has a default, so
 * input missing any key still decodes.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Sex is an Int defaulting to 0, while balance, registerTime and autoId are Strings defaulting to
 * "0".
 */
@Serializable
data class UserInfoBean(
    val id: String = "",
    val userName: String = "",
    val phone: String = "",
    val headImageId: String = "",
    val balance: String = "0",
    val unCompleteOrders: Int = 0,
    val sex: Int = 0,
    val hasVip: Boolean = false,
    val birthday: String = "",
    val registerTime: String = "0",
    val autoId: String = "0"
)
