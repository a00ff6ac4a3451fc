package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

@Serializable
data class AdBean(
    val imageSize: String = "",
    val slotName: String = "",
    val slotKey:String = "",
    val images: List<ImageBean> = mutableListOf(),
) {
    init {
        // Copy the slot's image size and key onto each image; keys containing "android_" drop their first 8 characters
        images.forEach {
            // An image's own non-blank size takes precedence over the slot's.
            if(it.imageSize.isBlank()) {
                it.imageSize = imageSize
            }
            if(slotKey.contains("android_"))  {
                // The contains check ensures at least 8 characters, e.g. "android_home" becomes
                // "home".
                it.slotKey = slotKey.removeRange(0,8)
            } else {
                it.slotKey = slotKey
            }
        }
    }
}
