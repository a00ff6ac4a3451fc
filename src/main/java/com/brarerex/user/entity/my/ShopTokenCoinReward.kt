package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * 代币奖励范围表
 */
@Serializable
data class ShopTokenCoinReward(
    /**
     * 奖励Id
     */
    val id: String = "",
    /**
     * 门店id
     */
    val shopId: String = "",
    /**
     * 代币id
     */
    val shopTokenCoinId: Int = 0,
    /**
     * 达到代币数量
     */
    val reach: Int = 0,
    /**
     * 获取积分
     */
    val reward: Int = 0,
    /**
     * 积分价值
     */
    val cashValue: String = "0",
    var isSelect: Boolean = false//是否选中
)
