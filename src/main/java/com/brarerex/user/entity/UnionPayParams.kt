package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * 云闪付请求参数
 */
@Serializable
data class UnionPayParams(
    val params: String = ""
)
