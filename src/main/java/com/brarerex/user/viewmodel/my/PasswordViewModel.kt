/*
 * Starts two independent requests, one to the user service and one to the API service, and exposes
 * each result through its own LiveData field.
 */
package com.brarerex.user.viewmodel.my

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.getApiService
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class PasswordViewModel : BaseViewModel() {
    /**
     * Starts as false, so observers see false until aliSign() has delivered a result.
     */
    val aliSign = MutableLiveData<Boolean>(false)
    val signUrlLiveData = MutableLiveData<SingUrl>()

    fun aliSign() {
        // Both requests here pass isShowDialog = true, unlike the coupon requests.
        this.async(
            block = { getUserService().alipaySign(emptyMap()) },
            liveData = this.aliSign, isShowDialog = true,
        )
    }

    fun signUrl() {
        this.async(
            block = { getApiService().signUrl(hashMapOf()) },
            liveData = this.signUrlLiveData, isShowDialog = true
        )
    }
}
