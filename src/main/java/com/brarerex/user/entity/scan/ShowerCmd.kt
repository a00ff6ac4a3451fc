/*
 * A kotlinx-serializable order message with a nested command; every field has a default, so
 * missing keys decode as empty values.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class ShowerCmd(
    val cmd: Cmd = Cmd(),
    val msgId: String = "",
    val orderNo: String = "",
) {
    @Serializable
    data class Cmd(
        val bleCmd: String = "",
        val encryptionCmd: String = "",
        val msgId: String = "",
    )
}
