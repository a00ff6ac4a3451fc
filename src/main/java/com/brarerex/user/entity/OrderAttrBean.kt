/*
 * Key-value pair plus a boolean copy flag, both serializable and Parcelable so it can travel in
 * Android Intents or Bundles.
 */
package com.brarerex.user.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OrderAttrBean(
    val orderKey: String = "",
    val orderValue: String = "",
    val isCopy: Boolean = false
) : Parcelable
