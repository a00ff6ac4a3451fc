/*
 * Serializable wrapper around a mutable list of ReserveTimeBean entries, empty by default.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class DayList(
    val dayList: ArrayList<ReserveTimeBean> = ArrayList()
)
