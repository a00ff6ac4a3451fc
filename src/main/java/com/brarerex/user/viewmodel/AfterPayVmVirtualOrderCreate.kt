/*
 * Suspends while forwarding the given parameters unchanged to the service's virtualOrderCreate
 * call.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.http.userService

suspend fun afterPayVmVirtualOrderCreate(params: Map<String, String>) =
    userService.virtualOrderCreate(params)
