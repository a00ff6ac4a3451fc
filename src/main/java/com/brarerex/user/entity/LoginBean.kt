/*
 * Models a serialized login result; its defaults let decoding succeed when the code, token or
 * userInfo keys are absent.
 */
package com.brarerex.user.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginBean(
    @SerialName("code") val code: String = "",
    @SerialName("token") val token: String = "",
    @SerialName("userInfo") val userInfo: CheckLoginUser = CheckLoginUser(),
)
