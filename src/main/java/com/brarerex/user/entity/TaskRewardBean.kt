/*
 * Holds a serializable task reward; every field has a default, so input missing any key still
 * decodes.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class TaskRewardBean(
    val title: String = "",
    val subTitle: String = "",
    val image: String = "",
    val awardType: String = "",
    val awardNumber: Int = 0
)
