/*
 * Claims a task-package reward through userService, returning its LadderTaskAward response as is.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.LadderTaskAward
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.network.BaseResponse

/**
 * 领取任务包奖励
 */
suspend fun applyTaskPackageReward(taskCode: String): BaseResponse<LadderTaskAward> {
    // taskCode is the only body field.
    val postBody = mapOf("taskCode" to taskCode)
    return userService.taskPackageReward(postBody)

}
