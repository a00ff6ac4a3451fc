/*
 * Parcelable, serializable ad slot holding its images; the init block pushes slot-level size and
 * key down onto each image, and adBean builds the request for a slot and emits the parsed AdBean
 * into a LiveData scope.
 */
package com.brarerex.user.entity.home

import androidx.lifecycle.LiveDataScope
import com.brarerex.user.viewmodel.AfterPayVm
import com.brarerex.user.viewmodel.requestAd
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import me.brarerex.jetpackmvvm.ext.parse

@Parcelize
@Serializable
data class AdBean(
    val imageSize: String = "",
    val slotName: String = "",
    val slotKey:String = "",
    val images: List<ImageBean> = mutableListOf(),
) : Parcelable {
    init {
        // Copy the slot's image size and key onto each image; keys containing "android_" drop their first 8 characters
        images.forEach {
            // An image's own non-blank size is kept; only blank ones inherit the slot's.
            if(it.imageSize.isBlank()) {
                it.imageSize = imageSize
            }
            if(slotKey.contains("android_"))  {
                // For example, "android_banner" becomes "banner".
                it.slotKey = slotKey.removeRange(0,8)
            } else {
                it.slotKey = slotKey
            }
        }
    }
}

suspend fun LiveDataScope<AdBean>.adBean(
    slotKey: String,
    shopId: String,
    goodsId: String,
    vm: AfterPayVm
) {
    val map = mutableMapOf<String, String>()
    map["slotKey"] = slotKey
    // Blank shop or goods ids are left out of the request map rather than sent empty.
    if (!shopId.isNullOrEmpty()) {
        map["shopId"] = shopId
    }
    if (!goodsId.isNullOrEmpty()) {
        map["goodsId"] = goodsId
    }
    // Results go straight to emit; the third callback is empty, so nothing is emitted for it.
    vm.parse({ requestAd(map) }, { emit(it) }, {})

}
