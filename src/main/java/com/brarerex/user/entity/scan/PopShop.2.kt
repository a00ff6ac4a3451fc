package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * Forwards the caller's map unchanged, so the caller supplies every field.
 */
suspend fun popShop(map: Map<String, String>) = userService.popShop(map)
