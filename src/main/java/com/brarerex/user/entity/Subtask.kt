/*
 * Holds one subtask as an immutable value whose properties all have defaults, so any of them may
 * be left out when it is built.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization generates the serializer, and a key missing from decoded input takes the
 * default shown here.
 */
@Serializable
data class Subtask(
    val subtaskName: String = "",
    val taskCode: String = "",
    val jumpLink: String = "",
    val image: String = "",
    val subtaskType: Int = 0,
    val subtaskCode: String = "",
    val awardNumber: Int = 0,
    val dailyTaskLimit: Int = 0,
    val totalTaskLimit: Int = 0,
    val status: Int = 0,
    val completedStatus: Int = 0,
    val completedFreq: Int = 0,
    val completedSumFreq: Int = 0
)
