package com.brarerex.user.viewmodel

import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil

/**
 * The token is read from CacheUtil on each call, never passed in.
 */
suspend fun afterPayVmVoucherDiscount(goodsCategory: String,shopId: String) =
    userService.afterDiscount(CacheUtil.getToken(), goodsCategory,shopId)
