/*
 * Suspending extension that calls unionPaySign with an empty parameter map, so it must run inside
 * a coroutine.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.ApiService

suspend fun ApiService.unionPaySign() = unionPaySign(emptyMap())
