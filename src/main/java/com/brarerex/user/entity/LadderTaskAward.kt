package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as empty or zero.
 */
@Serializable
data class LadderTaskAward (
    val rewardCode:String = "",   // string	奖品编码
    val requiredFreq:Int = 0,     // int	需要浏览的次数
    val isApplyReward:Int = 0  ,   //	int	是否已经领取这个类型奖品
    val reward:Int = 0                // int	奖品的积分
)
