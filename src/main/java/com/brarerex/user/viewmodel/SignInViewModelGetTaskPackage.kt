/*
 * Suspends while querying queryTaskPackage for a TaskPackage, passing the token CacheUtil returns
 * at the moment of the call.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.TaskPackage
import com.brarerex.user.http.getUserService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getTaskPackage(): BaseResponse<TaskPackage> {
    return getUserService().queryTaskPackage(CacheUtil.getToken())
}
