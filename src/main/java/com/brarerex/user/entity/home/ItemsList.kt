/*
 * Serializable generic list wrapper; missing total or items decode as zero and an empty list.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

@Serializable
data class ItemsList<T>(
    val total: Int = 0,
    val items: List<T> = ArrayList(),
)
