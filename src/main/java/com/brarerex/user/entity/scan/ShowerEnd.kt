package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

/**
 * Both goodsId and orderNo are sent; each key matches its parameter.
 */
suspend fun showerEnd(goodsId: String, orderNo: String) = userService.showerEnd(mapOf(Pair("goodsId", goodsId), Pair("orderNo", orderNo)))
