/*
 * ViewModel for the scan and card flow that sends requests through userService or apiService and
 * feeds the results to LiveData fields that the UI observes. Nearly every method passes a request
 * block and its target LiveData to the base library's async helper, and some also pass an error
 * handler and a dialog flag. adLiveData is the exception: it returns a new LiveData on each call
 * instead of filling a shared field.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brarerex.user.ad.HOME_FLOAT_AD
import com.brarerex.user.entity.CardBindCheckBean
import com.brarerex.user.entity.HzEncryptBean
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.entity.home.ScanV2Bean
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.scan.HomeScanCodeAct
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async
import me.brarerex.jetpackmvvm.ext.parse

class ScanCodeVm : BaseViewModel() {

    val scanV2Bean = MutableLiveData<ScanV2Bean>()

    val cardBindData = MutableLiveData<String>()
    val cardCheckData = MutableLiveData<CardBindCheckBean>()
    val aliSign = MutableLiveData<Boolean>()

    val signUrlLiveData = MutableLiveData<SingUrl>()
    val hzEncryptData = MutableLiveData<HzEncryptBean>()

    /**
     * 扫描结果
     */
    fun scanV2(key: String, value: String) {
        // The caller picks both the parameter name and its value, so the request carries exactly
        // one entry.
        val params = mapOf(key to value)
        // On failure, ActivityManager closes HomeScanCodeAct so the scan screen does not stay open
        // without a result.
        async(
            block = { userService.scanV2(params) },
            liveData = scanV2Bean,
            onError = {
                ActivityManager.getInstance()
                    .finishActivity(HomeScanCodeAct::class.java)
            }
        )
    }

    /**
     * 校验卡号
     */
    fun cardCheck(cardNo: String) {
        // On error this finishes whatever activity is currently on top, and nothing is closed when
        // topActivity is null.
        async(
            block = { userService.cardCheck(mapOf("cardNo" to cardNo)) },
            liveData = cardCheckData,
            onError = {
                ActivityManager.getInstance().topActivity?.let {
                    it.finish()
                }
            },
            isShowDialog = true
        )
    }

    //确认绑定卡号
    fun cardBind(cardNo: String) {
        async(
            block = { userService.cardBind(mapOf("cardNo" to cardNo)) },
            liveData = cardBindData,
            onError = {
                ActivityManager.getInstance().topActivity?.let {
                    it.finish()
                }
            },
            isShowDialog = true
        )
    }

    fun aliSign() {
        // Failure posts false, so observers of aliSign receive a value even when the request
        // fails.
        async(
            block = { userService.alipaySign(emptyMap()) },
            liveData = aliSign,
            onError = {
                aliSign.value = false
            },
            isShowDialog = true)
    }

    fun signUrl() {
        // No onError is passed here.
        async(block = { apiService.signUrl(emptyMap()) },
            liveData = signUrlLiveData,
            isShowDialog = true)
    }

    val adFloat = MutableLiveData<AdBean>()

    /**
     * Each call builds a separate LiveData that emits only on success, and a failure leaves it
     * without any value.
     */
    fun adLiveData(slotKey: String) = liveData<AdBean> {
        parse(
            request = { apiService.getAd(mapOf("slotKey" to slotKey)) },
            onSuccess = {
                emit(it)
            },
            onFailure = {

            })
    }

    /**
     * With no argument this loads the HOME_FLOAT_AD slot, and the empty onError means a failure
     * leaves adFloat unchanged.
     */
    fun getAdFloat(key: String = HOME_FLOAT_AD) {
        async(
            block = { userService.getAd(mapOf("slotKey" to key)) },
            liveData = adFloat,
            onError = {}
        )
    }

    fun getHzEncrypt() {
        // The block and the LiveData are passed by position, with no error handler and no dialog
        // flag.
        async({ apiService.hzEncrypt(mapOf()) }, hzEncryptData)
    }
}
