/*
 * Message count per type and subtype; subtypeId is a String here, unlike MessageBean.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class MessageCountBean(
    val typeId: Int = 0, //消息类型id
    val subtypeId: String = "", //消息分类子id
    val num: Int = 0 //消息数量
)
