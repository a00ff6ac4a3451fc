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
        // On failure the rate falls back to "30".
        async(
            sourceData = { userService.consumeIntegralRate() },
            resultData = integralRateData,
            errResult = { integralRateData.value = "30" }
        )
    }

    fun getIntegralFreq() {
        // On failure an empty IntegralFreqData is published, so observers still get a value.
        async(sourceData = {
            val token = CacheUtil.getToken()
            userService.freqForAccount(token)
        },
            resultData = integralFreqData,
            errResult = { integralFreqData.value = IntegralFreqData() })
    }

    fun getPictureMap() {
        // No errResult is passed, so failure sets no fallback here.
        async(
            sourceData = { userService.integralUmpConfig() },
            resultData = pictureMapData
        )
    }

}
