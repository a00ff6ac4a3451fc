/*
 * Builds request parameter maps for login, verification-code, phone-replacement and WeChat/Alipay
 * binding calls, and hands each one to async together with the matching userService call and a
 * target MutableLiveData that the UI observes. Every public method follows the same path: copy its
 * arguments into a String map, run the service call through async with a loading dialog, and route
 * the result to one LiveData field. Three methods share loginBeanData, so that field alone cannot
 * tell an observer which method produced a value. No method depends on another having been called
 * first.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.LoginBean
import com.brarerex.user.entity.ReplacePhoneBean
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

/**
 * 手机验证码登录
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Target of sendCode, which yields a String. sendSmsCode reports separately into smsCodeData
     * as a Boolean.
     */
    val authCodeData = MutableLiveData<String>()
    /**
     * Shared target of login, userCheckLogin and verify.
     */
    val loginBeanData = MutableLiveData<LoginBean>()
    val wechatLoginData = MutableLiveData<LoginBean>()
    val aliLoginData = MutableLiveData<LoginBean>()

    /**
     * Filled by wechatBindPhone. The Alipay counterpart, aliBindPhone, fills aliBindData.
     */
    val wechatBindPhoneData = MutableLiveData<LoginBean>()
    val aliBindData = MutableLiveData<LoginBean>()
    val smsCodeData = MutableLiveData<Boolean>()
    /**
     * replacePhone, alipayBind and wechatBind each get their own field even though all three use
     * ReplacePhoneBean, so their observers stay independent.
     */
    val replacePhoneData = MutableLiveData<ReplacePhoneBean>()
    val alipayBindData = MutableLiveData<ReplacePhoneBean>()
    val wechatBindData = MutableLiveData<ReplacePhoneBean>()

    /**
     * 登录
     */
    fun login(phone: String, authCode: String) {
        // login, userCheckLogin and verify all send channel as android_app. None of the other
        // requests here include a channel key.
        val map = mapOf("channel" to "android_app", "phone" to phone, "verify" to authCode)
        async(
            block = { userService.login(map) },
            liveData = loginBeanData,
            isShowDialog = true
        )
    }

    fun userCheckLogin(
        mobToken: String,
        mobOpToken: String,
        operator: String
    ) {
        val map = mapOf(
            "channel" to "android_app",
            "mobToken" to mobToken,
            "mobOpToken" to mobOpToken,
            "mobOperator" to operator
        )
        // Only this call passes onError. On failure it sets a default-constructed LoginBean into
        // loginBeanData, so observers are notified even when the check fails.
        async(
            block = { userService.checkLogin(map) },
            liveData = loginBeanData,
            onError = {
                loginBeanData.value = LoginBean()
            },
            isShowDialog = true
        )
    }

    /**
     * The phone value is fixed here rather than taken from the caller, and the result is reported
     * into loginBeanData like login's.
     */
    fun verify(code: String) {
        val map =
            mapOf("channel" to "android_app", "code" to code, "phone" to "123456")
        async(
            block = { userService.verify(map) },
            liveData = loginBeanData,
            isShowDialog = true
        )
    }


    /**
     * 发送验证码
     */
    fun sendCode(phone: String, template: String) {
        // Both arguments are forwarded exactly as given, without validation.
        val map = mapOf("phone" to phone, "template" to template)
        async(
            block = { userService.sendCode(map) },
            liveData = authCodeData,
            isShowDialog = true
        )
    }

    fun wechatLogin(unionId: String) {
        val map = mapOf("unionId" to unionId)
        async(
            block = { userService.wechatLogin(map) },
            liveData = wechatLoginData,
            isShowDialog = true
        )
    }

    fun aliLogin(authCode: String) {
        val map = mapOf("authCode" to authCode)
        async(
            block = { userService.aliLogin(map) },
            liveData = aliLoginData,
            isShowDialog = true
        )
    }

    /**
     * The four arguments map one-to-one onto keys. aliBindPhone below has the same shape but sends
     * authCode where this method sends unionId.
     */
    fun wechatBindPhone(code: String, phone: String, skipCode: String, unionId: String) {
        val map = mapOf(
            "code" to code,
            "phone" to phone,
            "skipCode" to skipCode,
            "unionId" to unionId
        )
        async(
            block = { userService.wechatBind(map) },
            liveData = wechatBindPhoneData,
            isShowDialog = true
        )
    }


    /**
     * Calls aliBind and reports into aliBindData, so WeChat and Alipay bind results never mix.
     */
    fun aliBindPhone(code: String, phone: String, skipCode: String, authCode: String) {
        val map = mapOf(
            "code" to code,
            "phone" to phone,
            "skipCode" to skipCode,
            "authCode" to authCode
        )
        async(
            block = { userService.aliBind(map) },
            liveData = aliBindData,
            isShowDialog = true
        )
    }

    /**
     * 发送短信
     */
    fun sendSmsCode(phone: String) {
        // The one-key map is built inline, and the Boolean result lands in smsCodeData.
        async(
            block = { userService.smsCode(mapOf("phone" to phone)) },
            liveData = smsCodeData,
            isShowDialog = true
        )
    }

    /**
     *  换绑
     */
    fun replacePhone(
        code: String,
        phone: String,
        replaceMode: String,
        forceMode: String
    ) {
        // replaceMode and forceMode are sent as the given strings; no allowed values are checked
        // here.
        val map = mapOf(
            "code" to code,
            "phone" to phone,
            "replaceMode" to replaceMode,
            "forceMode" to forceMode
        )
        async(
            block = { userService.replacePhone(map) },
            liveData = replacePhoneData,
            isShowDialog = true
        )
    }

    /**
     * Calls zfbBind and publishes its ReplacePhoneBean result in alipayBindData.
     */
    fun alipayBind(
        authCode: String,
        bindMode: String
    ) {
        val map = mapOf(
            "authCode" to authCode,
            "bindMode" to bindMode
        )
        async(
            block = { userService.zfbBind(map) },
            liveData = alipayBindData,
            isShowDialog = true
        )
    }


    /**
     * Sends the profile fields with unionId and bindMode to wechatJustBind. The result goes to
     * wechatBindData, which is separate from the wechatBindPhoneData that wechatBindPhone fills.
     */
    fun wechatBind(
        avatar: String,
        nickname: String,
        gender: String,
        unionId: String,
        bindMode: String
    ) {
        val map = mapOf(
            "avatar" to avatar,
            "nickname" to nickname,
            "gender" to gender,
            "unionId" to unionId,
            "bindMode" to bindMode
        )
        async(
            block = { userService.wechatJustBind(map) },
            liveData = wechatBindData,
            isShowDialog = true
        )
    }

}
