/*
 * Suspending extension that sends the goods ID under the key "goodsId" to goodsLastOrder.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.ApiService

suspend fun ApiService.lastOrder(goodsId: String) = goodsLastOrder(mapOf(Pair("goodsId", goodsId)))
