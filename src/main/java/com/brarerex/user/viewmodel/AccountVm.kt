/*
 * Runs account-binding and profile requests for the UI. Each method builds a string parameter map,
 * passes a userService call as the block to async, and names the LiveData field intended for that
 * request's outcome. The two reads run without isShowDialog, while the four bind and unbind calls
 * pass isShowDialog = true.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.AccBindInfoBean
import com.brarerex.user.entity.ReplacePhoneBean
import com.brarerex.user.entity.UserInfoBean
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class AccountVm : BaseViewModel() {
    //账号绑定状态
    val accountBindInfoData = MutableLiveData<AccBindInfoBean>()

    //支付宝解绑状态
    val zfbUnbindData = MutableLiveData<String>()

    //微信解绑状态
    val wechatUnbindData = MutableLiveData<String>()


    //绑定支付宝
    val alipayBindData = MutableLiveData<ReplacePhoneBean>()

    //绑定微信
    val wechatBindData = MutableLiveData<ReplacePhoneBean>()

    //个人信息
    val userInfoData = MutableLiveData<UserInfoBean>()

    // 账号绑定状态
    fun getAccountBindInfo(){
        // The request sends an empty parameter map, so the service receives no fields from this
        // method.
        async(
            block = {
                val param = mapOf<String, String>()
                userService.accBindInfo(param)
            },
            liveData = accountBindInfoData
        )
    }

    //解绑支付宝
    fun zfbUnbind(){
        // Unbinding passes an empty map; no account identifier goes in from here.
        async(
            block = {
                val param = mapOf<String, String>()
                userService.zfbUnbind(param)
            },
            liveData = zfbUnbindData,
            isShowDialog = true
        )
    }

    //绑定支付宝
    fun alipayBind(authCode:String,bindMode:String){
        // Both arguments go in unchecked under the keys "authCode" and "bindMode", so empty
        // strings are sent as they are.
        val params = mapOf("authCode" to authCode,
        "bindMode" to bindMode)
        async(
            block = { userService.zfbBind(params) },
            liveData = alipayBindData,
            isShowDialog = true
        )
    }

    // 解绑微信
    fun wechatUnbind(){
        async(
            block = {
                val param = mapOf<String, String>()
                userService.wechatUnbind(param)
            },
            liveData = wechatUnbindData,
            isShowDialog = true
        )
    }

    //绑定微信
    fun wechatBind(avatar:String,nickname:String,gender:String,unionId:String,bindMode:String){
        // All five arguments map one-to-one onto same-named keys, with no validation or defaults.
        val params = mapOf("avatar" to avatar,
            "nickname" to nickname,
            "gender" to gender,
            "unionId" to unionId,
            "bindMode" to bindMode
        )
        async(
            block = { userService.wechatJustBind(params) },
            liveData = wechatBindData,
            isShowDialog = true
        )
    }

    // 个人信息
    fun getMyInfo(){
        // The map is mutable but nothing is added before the call, so it is sent empty.
        async(
            block = {
                val param = mutableMapOf<String, String>()
                userService.userInfo(param)
            },
            liveData = userInfoData
        )
    }
}
