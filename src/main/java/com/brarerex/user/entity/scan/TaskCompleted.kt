package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * The taskType argument goes out under the key "taskCode", not "taskType".
 */
suspend fun taskCompleted(taskType: String) = userService.taskCompleted(mapOf(Pair("taskCode", taskType)))
