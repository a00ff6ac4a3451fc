/*
 * Extension on ApiService that calls afterDiscount with the cached token before category and shop
 * id.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.http.ApiService
import com.brarerex.user.manager.CacheUtil

suspend fun ApiService.voucherDiscount(goodsCategory: String,shopId: String) =
    afterDiscount(CacheUtil.getToken(), goodsCategory,shopId)
