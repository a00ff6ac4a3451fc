/*
 * Serializable record of a phone number plus Alipay and WeChat binding flags and nicknames;
 * defaults make each field optional.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class AccBindInfoBean(
    val alipayNickName: String = "",
    val bindAlipay: Boolean = false,
    val bindWechat: Boolean = false,
    val phone: String = "",
    val wechatNickname: String = ""
)
