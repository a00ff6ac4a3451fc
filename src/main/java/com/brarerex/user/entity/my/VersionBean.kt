/*
 * Serializable model of version and update details, made of two Boolean flags and six strings.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys absent from input decode to false or an empty string.
 */
@Serializable
data class VersionBean(
    val isUpdate: Boolean = false,
    val forceUpdate: Boolean = false,
    val versionCode: String = "",
    val versionName: String = "",
    val versionMin: String = "",
    val updateUrl: String = "",
    val updateLog: String = "",
    val updateTime: String = ""
)
