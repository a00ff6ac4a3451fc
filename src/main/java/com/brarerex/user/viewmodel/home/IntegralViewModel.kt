/*
 * Loads three integral settings into LiveData: a consume rate, a frequency record for the cached
 * account token, and a picture config. The first two post a fallback on error, so their observers
 * get a value even when the request fails.
 */
package com.brarerex.user.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.IntegralFreqData
import com.brarerex.user.entity.IntegralUmpConfig
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class IntegralViewModel : BaseViewModel() {

    val integralRateData = MutableLiveData<String>()

    val integralFreqData = MutableLiveData<IntegralFreqData>()

    val pictureMapData = MutableLiveData<IntegralUmpConfig>()

    fun getConsumeIntegralRate() {
        // A failed request posts the fixed string "30" in place of a server rate.
        async(
            block = { userService.consumeIntegralRate() },
            liveData = integralRateData,
            onError = { integralRateData.value = "30" }
        )
    }

    fun getIntegralFreq() {
        // The token is read from CacheUtil inside the block, so it is the value cached when the
        // request runs; on error an empty IntegralFreqData is posted.
        async(block = {
            val token = CacheUtil.getToken()
            userService.freqForAccount(token)
        },
            liveData = integralFreqData,
            onError = { integralFreqData.value = IntegralFreqData() })
    }

    fun getPictureMap() {
        // No onError is passed, so failure sets no fallback here.
        async(
            block = { userService.integralUmpConfig() },
            liveData = pictureMapData
        )
    }

}
