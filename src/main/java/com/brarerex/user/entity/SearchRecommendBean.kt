/*
 * Serializable keyword record; every property has a default, so decoding fills absent fields with
 * empty strings or zero.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class SearchRecommendBean(
    val id: String = "",
    val wordCode: String = "",
    val keyWord: String = "",
    val wordTag: String = "",
    val wordSort: Int = 0,
    val createdAt: String = "",
    val updateAt: String = "",
    val lastEditor: String = "",
)
