/*
 * Serializable record of an uploaded file's metadata, with every field held as a string.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Because every field defaults to an empty string, decoding still succeeds when input omits any
 * field.
 */
@Serializable
data class UploadFile(
    val fname: String = "",
    val fsize: String = "",
    val hash: String = "",
    val id: String = "",
    val key: String = "",
    val mimeType: String = "",
    val url: String = ""
)
