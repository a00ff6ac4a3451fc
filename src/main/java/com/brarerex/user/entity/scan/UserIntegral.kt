/*
 * Suspending extension that requests userIntegralRule with an empty parameter map and returns its
 * result.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.ApiService

suspend fun ApiService.userIntegral() = userIntegralRule(emptyMap())
