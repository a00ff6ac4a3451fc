package com.brarerex.user.entity.home

import androidx.lifecycle.LiveDataScope
import com.brarerex.user.entity.home.AdBean
import me.brarerex.jetpackmvvm.ext.parse

suspend fun LiveDataScope<AdBean>.adBean(
    slotKey: String,
    shopId: String,
    goodsId: String,
    vm: AfterPayVm
) {
    val map = mutableMapOf<String, String>()
    map["slotKey"] = slotKey
    // Empty shopId and goodsId are left out of the map, so only slotKey is always sent.
    if (!shopId.isNullOrEmpty()) {
        map["shopId"] = shopId
    }
    if (!goodsId.isNullOrEmpty()) {
        map["goodsId"] = goodsId
    }
    vm.parse({ adBeanRequest(map) }, { emit(it) }, {})

}
