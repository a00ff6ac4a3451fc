/*
 * Serializable bundle of four command strings plus a message id; any field missing from input
 * decodes as empty rather than failing.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class Cmd(
    val bleCmd: String = "",
    val encryptionCmd: String = "",
    val msgId: String = "",
    val startCmd: String = ""
)
