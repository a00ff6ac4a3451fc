/*
 * Suspending call, not an ApiService extension, that packs slot key, shop ID and goods ID into one
 * map for userService.getAd.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService

suspend fun mashangyouqianAd(slotKey: String, shopId: String, goodsId: String) = userService.getAd(mapOf(Pair("slotKey", slotKey), Pair("shopId", shopId), Pair("goodsId", goodsId)))
