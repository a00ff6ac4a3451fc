/*
 * Holds one serializable name and value pair of strings.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so decoding tolerates missing keys.
 */
@Serializable
data class MinuteList(val name: String = "", val value: String = "")
