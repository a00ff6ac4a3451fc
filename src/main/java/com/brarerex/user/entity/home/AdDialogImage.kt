/*
 * Serializable ad dialog image record; every property has a default, so missing keys still decode,
 * with rate falling back to 1.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

@Serializable
data class AdDialogImage(
    val id: String = "",
    val imageUrl: String = "",
    val linkType: String = "",
    val linkUrl: String = "",
    val rate: Int = 1,
    val imageSize: String = "",
    val name: String = "",
)
