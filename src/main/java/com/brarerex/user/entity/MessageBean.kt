/*
 * Holds one user message as a kotlinx-serializable record; every field has a default, so decoding
 * tolerates missing keys.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class MessageBean(
    var content: String = "", //消息内容
    val createTime: String = "", //创建时间
    val id: String = "",
    val msgKey: String = "",
    var read: Int = 0, //是否已读
    val readTime: String = "", //已读时间
    val subtypeId: Int = 0, //消息分类子id
    val userId: Long = 0 //用户id
)
