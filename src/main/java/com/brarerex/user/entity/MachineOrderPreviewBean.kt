/*
 * Holds one order preview as an immutable value that kotlinx.serialization can decode, with
 * machine, shop and pricing fields plus five optional nested discount objects.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any key is missing: strings become
 * empty, numbers zero, flags false and discount objects null. Amounts such as payPrice and
 * markPrice are kept as strings, so any arithmetic needs explicit parsing first. Changes go
 * through copy().
 */
@Serializable
data class MachineOrderPreviewBean(
    val appointStartTime: String = "",
    val channel: String = "",
    val couponDiscount: CouponDiscount? = null,
    val detergent: String = "",
    val disinfectant: String = "",
    val drink: Boolean = false,
    val hasShopTokenCoin: Boolean = false,
    val image: String = "",
    val isSATACharge: Int = 0,
    val machineFunctionDescribe: String = "",
    val machineFunctionId: String = "",
    val machineFunctionName: String = "",
    val machineId: String = "",
    val machineName: String = "",
    val machineType: Int = 0,
    val mandatoryLiquidId: String = "",
    val markMinutes: Int = 0,
    val markPrice: String = "",
    val markUnit: String = "",
    val maxRewardAmount: String = "",
    val orderType: Int = 0,
    val parentTypeId: String = "",
    val payPrice: String = "",
    val shopAddress: String = "",
    val shopId: String = "",
    val shopName: String = "",
    val shopVipCard: Boolean = false,
    val showBcm: Boolean = false,
    val skus: String = "",
    val subTypeId: String = "",
    val timeMarket: String = "",
    val timeMarketPromotionDiscount: TimeMarketPromotionDiscount? = null,
    val timeoutDate: String = "",
    val tokenCoinPromotionDiscount: TokenCoinPromotionDiscount? = null,
    val vipCard: String = "",
    val vipCardPromotionDiscount: VipCardPromotionDiscount? = null,
    val voucherPromotionDiscount: VoucherPromotionDiscount? = null
)
