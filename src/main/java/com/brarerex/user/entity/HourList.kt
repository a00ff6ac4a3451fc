/*
 * Serializable entry holding a name, a value string and a nested list of MinuteList items.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, fields missing from decoded input fall back to empty strings
 * and an empty list.
 */
@Serializable
data class HourList(
    val name: String = "",
    val value: String = "",
    val minuteList: ArrayList<MinuteList> = arrayListOf()
)
