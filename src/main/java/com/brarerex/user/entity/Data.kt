/*
 * Plain value holder: the four strings default to empty text, and id, typed Any, defaults to a
 * bare Any().
 */
package com.brarerex.user.entity

data class Data(
    val fname: String = "",
    val hash: String = "",
    val id: Any = Any(),
    val key: String = "",
    val url: String = ""
)
