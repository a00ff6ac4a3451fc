package com.brarerex.user.entity

import kotlinx.serialization.Serializable

// 任务单条

@Serializable
data class TaskPackage(
    val taskCode: String = "",        // id
    val title: String = "",           // 标题
    val subTitle: String = "",        // 副标题
    val shortTitle: String = "",      // 短标题
    val image: String = "",           // 图标
    val jumpLink: String = "",        // 链接
    val taskType: Int = 0,            // 任务类型
    val subType: Int = 0,             // 任务子类型
    val endTime: String = "",         // 任务截止时间
    val taskStatus: Int = 0,          // 任务状态
    val awardType: Int = 0,           // 任务奖励类型
    val awardNumber: Int = 0,         // 任务奖励数量
    val beforeDesc: String = "去完成",   // 按钮 去完成
    val afterDesc: String = "已完成",    // 按钮 已完成
    val taskSubList: ArrayList<TaskPackageItem> = arrayListOf(),
) {
    // A sub-task of the package; the grid rows register under this type.
    interface TaskSub

    //  btn
    val btnText: String
        get() = when (taskStatus) {
            // Only statuses 1 to 6 produce a label; any other status gives an empty string.
            1 -> "领取任务"
            2 -> beforeDesc
            3 -> afterDesc
            4 -> "已结束"
            // Status 5 shows the same beforeDesc label as status 2, defaulting to 去完成.
            5 -> beforeDesc
            // Status 6 shows the same afterDesc label as status 3.
            6 -> afterDesc
            else -> ""
        }
}
