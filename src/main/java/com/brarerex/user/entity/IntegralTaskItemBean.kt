/*
 * Holds one task entry for kotlinx.serialization: reward, limits, status, button texts, link and
 * optional subtasks, with defaults for any missing field.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class IntegralTaskItemBean(
    val awardNumber: Int = 0,
    val awardType: Int = 0,
    val completedStatus: Int  = 1,
    var dailyTaskLimit: Int = 0,//每日限制
    val id: String = "",//任务id
    val image: String = "",
    val issueAwardType: Int = 0,
    val jumpLink: String = "", // 任务链接
    val status: Int = 0,//开关
    val subTitle: String = "", // 描述
    val title: String = "",  // 标题
    val totalTaskLimit: Int = 0,//总数
    val taskType:Int = 0,//任务类型
    val taskCode: String = "",//任务code
    val completedFreq: Int = 0,
    val isMust:Int = 0,
    val beforeDesc: String = "去完成",//未完成文案描述
    val afterDesc: String = "已完成",//完成后文案描述
    val shortTitle: String = "",
    val subtaskList: MutableList<Subtask>? =null
    ){
    /**
     * Runs on every construction, decoding included: a daily limit of -1 or lower is replaced by
     * totalTaskLimit, so -1 with a total of 5 becomes 5.
     */
    init {
        // 每日限制为负数时使用总数
        if (dailyTaskLimit <= -1) {
            dailyTaskLimit = totalTaskLimit
        }
    }
}
