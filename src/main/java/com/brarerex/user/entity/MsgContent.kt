/*
 * Describes a message's content as a kotlinx-serializable value that gives every field a default.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when any key is absent; only linkBrief defaults to non-empty text.
 */
@Serializable
data class MsgContent(
    val description: String = "",
    val homepageTip: String = "",
    val title: String = "",
    val type: String = "",
    val msgSubType: String = "",
    val msgTypeId: String = "",
    val component: String = "",
    val linkBrief: String = "查看详情",
    val params: Params = Params()
)
