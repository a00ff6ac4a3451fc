/*
 * Serializable own profile of avatar, nickname and register time; fields missing from the input
 * take the empty defaults.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class MySelf(
    val avatar: String = "", // 头像
    val nickname: String = "", // 名字
    val registerTime: String = "" // 注册时间
)
