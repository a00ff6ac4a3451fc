/*
 * Serializable ladder task whose total required frequency is summed from its reward tiers rather
 * than stored.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * totalTaskFreq has no backing field, so it is recomputed on each access and left out of
 * serialized output; tiers requiring 1, 3 and 5 give 9, and an empty list gives 0.
 */
@Serializable
data class LadderTask(
    // 任务编码
    val taskCode: String = "",
    // 任务名称
    val title: String = "",
    // 当前已完成任务次数
    val currentCompletedFreq: Int = 0,
    // 阶梯奖励
    val ladderRewardList: ArrayList<LadderTaskAward> = arrayListOf()
) {
    // 计算任务总数从奖励列表中累加
    val totalTaskFreq: Int
        get() = ladderRewardList.sumOf { it.requiredFreq }
}
