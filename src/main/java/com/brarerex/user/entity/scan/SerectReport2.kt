/*
 * Serializable holder for a code and a list of order strings, both defaulting to empty so decoding
 * works without them.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class SerectReport2(
    var code: String = "",
    var orders: ArrayList<String> = ArrayList()
)
