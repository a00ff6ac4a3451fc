package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * 今日是否签到
 */
@Serializable
data class TodaySignIn(
    val isSignIn: Boolean = false
)
