/*
 * Suspending extension that calls unionIsSign with an empty parameter map.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.ApiService

suspend fun ApiService.queryUnionPaySign() = unionIsSign(emptyMap())
