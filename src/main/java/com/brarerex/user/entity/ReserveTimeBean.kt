/*
 * Holds a name and value with a list of hour entries; each field falls back to its default when
 * absent from decoded input.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReserveTimeBean(
    val name: String = "",
    val value: String = "",
    val hourList: ArrayList<HourList> = arrayListOf()
)
