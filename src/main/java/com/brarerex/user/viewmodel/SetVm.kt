/*
 * Sends feedback and a password-and-gender form to remote services, each through async with the
 * LiveData meant for its result and isShowDialog set.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.ShouldPopup
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class SetVm : BaseViewModel() {

    val feedbackResult: MutableLiveData<String?> = MutableLiveData()

    fun feedback(type:String,content:String){
        // Feedback goes as a two-key map, type and content.
        async({ userService.feedback(mapOf("type" to type,"content" to content)) },feedbackResult,isShowDialog = true)
    }

    val saveShowerPwdLiveData = MutableLiveData<ShouldPopup>()

    fun saveShowePwd(password:String,confirmPassword:String,gender:String){
        async({
            // Both password fields are passed through as given; this method compares neither.
            apiService.saveShowerPwd(hashMapOf(
                "password" to password,
                "confirmPassword" to confirmPassword,
                "gender" to gender
            ))
        },saveShowerPwdLiveData,isShowDialog = true)
    }

}
