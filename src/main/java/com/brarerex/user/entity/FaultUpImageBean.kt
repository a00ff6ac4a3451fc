/*
 * Holds a code, a message, a Long t and a mutable list of Data, all defaulted.
 */
package com.brarerex.user.entity

data class FaultUpImageBean(
    val code: Int = 0,
    val data: ArrayList<Data> = arrayListOf(),
    val msg: String = "",
    val t: Long = 0
)
