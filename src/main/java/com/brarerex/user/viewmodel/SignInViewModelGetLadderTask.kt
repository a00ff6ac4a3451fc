/*
 * Suspends while asking the user service for a LadderTask, passing the token CacheUtil returns
 * when the call is made.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.LadderTask
import com.brarerex.user.http.getUserService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getLadderTask(): BaseResponse<LadderTask> {
    return getUserService().ladderTask(CacheUtil.getToken())
}
