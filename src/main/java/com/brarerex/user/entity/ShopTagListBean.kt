/*
 * Serializable id-and-name pair; absent fields decode to empty strings.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class ShopTagListBean(
    val tagId: String = "",
    val tagName: String = "",
)
