package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * Sends no fields; the result comes from userIntegralRule.
 */
suspend fun userIntegral() = userService.userIntegralRule(emptyMap())
