/*
 * Immutable record holding a string id, an Int tate defaulting to 1, and a Long showDate
 * defaulting to 0.
 */
package com.brarerex.user.entity

data class HomeDialogMMKV(
    val id: String = "",
    val tate:Int = 1,
    val showDate:Long = 0L,
)
