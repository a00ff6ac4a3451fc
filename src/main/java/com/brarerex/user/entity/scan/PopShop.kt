package com.brarerex.user.entity.scan

import com.brarerex.user.http.userService
import kotlinx.serialization.Serializable

/**
 * Popup event and balance info for a shop.
 */
@Serializable
data class PopShop(
    val active: Int = 0,
    val completeNum: Int = 0,
    val endTime: String = "",
    val eventActiveId: Int = 0,
    val eventState: Int = 0,
    val expireTime: String = "",
    val isForceUse: Int = 0,
    val popupType: Int = 0,
    val balance:String="",
    val balanceLimit:String="",
    val balanceAmount:String="0",
    val balanceLimitAmount:String="0",
)

/**
 * Forwards the caller's map unchanged, so the caller supplies every field.
 */
suspend fun popShop(map: Map<String, String>) = userService.popShop(map)
