/*
 * Serializable wrapper for one coin balance kept as text, defaulting to "0" when the key is
 * absent.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

@Serializable
data class UserInShopCoin(
    val remainTokenCoin: String = "0"
)
