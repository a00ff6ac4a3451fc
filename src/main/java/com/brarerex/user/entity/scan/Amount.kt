/*
 * Four mutable string fields, serializable with kotlinx; missing keys decode to empty strings.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    var min: String = "",
    var max: String = "",
    var step: String = "",
    var acquiescence: String = ""
)
