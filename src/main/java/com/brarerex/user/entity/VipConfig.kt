/*
 * Serializable VIP configuration nesting one detail object; missing fields fall back to
 * constructor defaults when decoding.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class VipConfig(
    val penguinVipSettingDetail: VipSettingDetail = VipSettingDetail(),
) {

    @Serializable
    class VipSettingDetail(
        val purchaseDialogLimitTimes: Int = 0        // 弹窗触达次数，默认0
    )
}
