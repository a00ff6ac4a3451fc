package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * The chosen method string is sent under the key "method".
 */
suspend fun setAfterPayChannel(method: String) = userService.addAfterPayChannel(mapOf(Pair("method", method)))
