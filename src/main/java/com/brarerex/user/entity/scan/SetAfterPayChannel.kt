/*
 * Suspending extension that sends the chosen method under the key "method" to addAfterPayChannel.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.ApiService

suspend fun ApiService.setAfterPayChannel(method: String) = addAfterPayChannel(mapOf(Pair("method", method)))
