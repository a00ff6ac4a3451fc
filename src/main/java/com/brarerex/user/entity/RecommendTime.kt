package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * @Description: 推荐时间
 */
@Serializable
data class RecommendTime(
    val name: String = "", val value: String = ""
)
