/*
 * Suspends while fetching a list of IntegralTaskItemBean from taskBubble, sending an empty
 * parameter map rather than a token.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.network.BaseResponse
import java.util.ArrayList

suspend fun getTaskBubble(): BaseResponse<ArrayList<IntegralTaskItemBean>> {
    val params = mapOf<String, String>()
    return getUserService().taskBubble(params)
}
