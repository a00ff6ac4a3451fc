package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * Sends an empty map, so this request carries no fields.
 */
suspend fun queryUnionPaySign() = userService.unionIsSign(emptyMap())
