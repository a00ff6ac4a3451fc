package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization decodes missing keys as an empty string or
 * zero.
 */
@Serializable
data class TaskPackageItem(
    val taskCode: String = "",     // Task code
    val title: String = "",        // Task title
    val completedStatus: Int = 0,   // Completion status
    val requiredFreq: Int = 0,     // Required frequency
    val currentCompletedFreq: Int = 0,// Current completed frequency
    val taskType: Int = 0,        // Task type
    val subType: Int = 0,         // Sub type
    val jumpLink: String = ""      // Jump link
) : TaskPackage.TaskSub
