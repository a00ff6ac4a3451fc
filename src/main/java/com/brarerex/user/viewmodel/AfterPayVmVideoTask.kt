/*
 * Suspends while asking the user service for the task with taskCode "2".
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.http.userService

suspend fun afterPayVmVideoTask() = userService.queryTask(mapOf("taskCode" to "2"))
