package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * Sends goodsId as the only request field, under key "goodsId".
 */
suspend fun lastOrder(goodsId: String) = userService.goodsLastOrder(mapOf(Pair("goodsId", goodsId)))
