/*
 * Serializable list of items with a total count, where every field defaults so absent keys still
 * decode.
 */
package com.brarerex.user.entity

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class ShowerList(
    val items: List<Item> = emptyList(),
    val total: Int = 0
) {
    /**
     * Only checked is mutable, so item selection state can change after decoding.
     */
    @Serializable
    data class Item(
        val busy: Int = 0,
        val id: String = "",
        val name: String = "",
        val orgId: Int = 0,
        val positionId: Int = 0,
        var checked: Boolean = false
    ) : BaseObservable()
}
