package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * Forwards the caller's map unchanged to perPay; no fields added here.
 */
suspend fun prePay(map: Map<String, String>) = userService.perPay(map)
