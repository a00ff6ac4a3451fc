/*
 * Serializable result holder; every field has a default, so any key missing from the input decodes
 * to that default.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReplacePhoneBean(
    val result: Boolean = false,
    val bindFlag: Boolean = false,
    val assets: Assets = Assets(),
    val myself: MySelf = MySelf(),
    val openNickname: String = ""
)
