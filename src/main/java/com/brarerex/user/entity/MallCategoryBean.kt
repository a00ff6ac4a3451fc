/*
 * Serializable mall category record; all fields default to empty strings, so keys missing from the
 * input still decode, and only categoryName can be reassigned.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class MallCategoryBean(
    val categoryCode: String = "",
    var categoryName: String = "",
    val categorySort: String = "",
    val createdAt: String = "",
    val lastEditor: String = "",
    val updatedAt: String = "",
)
