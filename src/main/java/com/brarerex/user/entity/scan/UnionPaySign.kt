package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * Sends an empty map, so no fields accompany this request.
 */
suspend fun unionPaySign() = userService.unionPaySign(emptyMap())
