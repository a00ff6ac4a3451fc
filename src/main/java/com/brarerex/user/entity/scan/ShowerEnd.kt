/*
 * Suspending extension that puts the goods ID and order number into a map for the map-taking
 * showerEnd overload.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.ApiService

suspend fun ApiService.showerEnd(goodsId: String, orderNo: String) = showerEnd(mapOf(Pair("goodsId", goodsId), Pair("orderNo", orderNo)))
