/*
 * Holds WeChat payment request fields, each a string defaulting to empty.
 */
package com.brarerex.user.entity.scan

data class WechatPayParam(
    val noncestr: String = "",
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val paySign: String = "",
    val timestamp: String = ""
)
