/*
 * Suspending extension that sends taskType under the key "taskCode", not "taskType", to
 * taskCompleted.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.ApiService

suspend fun ApiService.taskCompleted(taskType: String) = taskCompleted(mapOf(Pair("taskCode", taskType)))
