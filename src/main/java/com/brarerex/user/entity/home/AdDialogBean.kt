/*
 * Serializable ad dialog slot; every field has a default, so missing JSON keys decode to empty
 * values.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

@Serializable
data class AdDialogBean(
    // 大小
    val imageSize: String = "",
    val showType: Int = 0,
    // 广告槽名称
    val slotName: String = "",
    // 广告槽键
    val slotKey: String = "",
    val images: List<AdDialogImage> = ArrayList(),
)
