/*
 * Serializable flag for WeChat Pay; decodes as false when the field is missing.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class PayTypeBean(
    val allowedWechatPay: Boolean = false
)
