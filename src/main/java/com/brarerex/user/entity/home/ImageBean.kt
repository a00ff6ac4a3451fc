/*
 * Image entry that can be passed between Android components and decoded with
 * kotlinx.serialization.
 */
package com.brarerex.user.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing a key still decodes, with rate falling back to one.
 */
@Parcelize
@Serializable
data class ImageBean(
    val id: String = "",
    var imageSize: String = "",
    val imageUrl: String = "",
    var name: String = "",
    val linkType: Int = 0,
    val linkUrl: String = "",
    val topOnSlotId: String = "",
    var slotKey: String = "",
    val rate: Int = 1
) : Parcelable
