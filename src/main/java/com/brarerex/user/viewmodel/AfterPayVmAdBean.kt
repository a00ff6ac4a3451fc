/*
 * Fetches an ad response from the user service; both ad methods of AfterPayVm call it.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.network.BaseResponse

internal suspend fun requestAd(params: Map<String, String>): BaseResponse<AdBean> = getUserService().getAd(params)
