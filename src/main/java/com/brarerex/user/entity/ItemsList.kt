/*
 * Serializable generic holder pairing a total count with a mutable item list; total is set
 * separately from the list, not computed from its size.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class ItemsList<T>(
    val total: Int = 0,
    val items: MutableList<T> = mutableListOf()
)
