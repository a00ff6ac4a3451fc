/*
 * Lets the user enter a phone number and SMS code, then either binds that phone after a
 * third-party login or replaces the account's bound phone, depending on the bindState extra. Taps
 * on the countdown view request a code and taps on the bind button submit, both through
 * LoginViewModel. Results return through the LiveData observers registered in createObserver,
 * which restart the countdown or navigate onward. The bind route reads LoginActivity.loginType and
 * loginVerify, so those must be set before this screen submits.
 */
package com.brarerex.user.ui.activity.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActBindPhoneBinding
import com.brarerex.user.extensions.jumpMainAct
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.my.AccountPhoneReplaceSuccessAct
import com.brarerex.user.ui.activity.my.AccountPhoneSwapAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.LoginViewModel
import kotlin.LazyThreadSafetyMode

class BindPhoneAct : VDbActivity<LoginViewModel, ActBindPhoneBinding>() {

    // 0: bind a phone after third-party login, 1: replace the bound phone
    private val bindState by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("bindState") as? Int ?: 0 }

    companion object {
        /**
         * Generates a one-argument overload for Java callers that uses bindState 0.
         */
        @JvmOverloads
        fun startAction(context: Context, bindState: Int = 0) {
            val intent = Intent(context, BindPhoneAct::class.java)
            intent.putExtra("bindState", bindState)
            context.startActivity(intent)
        }

    }

    override fun layoutId(): Int {
        return R.layout.act_bind_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.countdownView.onTapClick {
            // Numbers of 10 characters or fewer are rejected, so an 11-digit number passes. The
            // untrimmed text is measured, so surrounding spaces count toward the length.
            if (mBinding.etPhone.text.isNullOrBlank() || mBinding.etPhone.text!!.length <= 10) {
                toast("请输入正确的手机号")
                return@onTapClick
            }
            // A bindState other than 0 or 1 sends no request. The bind flow sends the number
            // untrimmed, while the replace flow trims it.
            when (bindState) {
                0-> mViewModel.sendCode(mBinding.etPhone.text.toString(), "reg")
                1 -> mViewModel.sendSmsCode(mBinding.etPhone.text.toString().trim())
            }

        }
        mBinding.btnBind.onTapClick {
            // Submit checks only for blank fields, not the length rule used before requesting a
            // code.
            if (mBinding.etPhone.text.isNullOrBlank()) {
                toast("请输入手机号")
                return@onTapClick
            }
            if (mBinding.etCode.text.isNullOrBlank()) {
                toast("请输入验证码")
                return@onTapClick
            }
            // The replace flow returns early, so loginType is never consulted for it.
            if (bindState == 1) {
                mViewModel.replacePhone(
                    mBinding.etCode.text.toString().trim(),
                    mBinding.etPhone.text.toString().trim(),"0",""
                )
                return@onTapClick
            }
            // A loginType other than 1 or 2 makes the tap do nothing.
            when(LoginActivity.loginType){
                1->{
                    mViewModel.wechatBindPhone(
                        mBinding.etCode.text.toString().trim(),
                        mBinding.etPhone.text.toString().trim(), "false",
                        LoginActivity.loginVerify
                    )
                }
                2->{
                    mViewModel.aliBindPhone(mBinding.etCode.text.toString().trim(),
                        mBinding.etPhone.text.toString().trim(), "false",
                        LoginActivity.loginVerify)
                }
            }
        }
        if (bindState == 1) {
            setTitle("换绑手机号")
            mBinding.btnBind.text = "确认修改"
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        // Either code response restarts the same countdown with a total time of 60 and greys its
        // text.
        mViewModel.smsCodeData.observe(this, Observer {
            mBinding.countdownView.setTotalTime(60)
            mBinding.countdownView.setTextColor(Color.parseColor("#CCCCCC"))
            mBinding.countdownView.start()
        })
        mViewModel.authCodeData.observe(this, Observer {
            mBinding.countdownView.setTotalTime(60)
            mBinding.countdownView.setTextColor(Color.parseColor("#CCCCCC"))
            mBinding.countdownView.start()
        })
        mViewModel.replacePhoneData.observe(this, Observer {
            // On success, the success screen opens. Otherwise the code, plus assets and myself
            // serialized to JSON, go to AccountPhoneSwapAct. This screen finishes in both cases.
            if (it.result) {
                startActivity(Intent(this, AccountPhoneReplaceSuccessAct::class.java))
                finish()
                return@Observer
            }
            val assetsJson = GsonUtils.convertVO2String(it.assets)
            val myselfJson = GsonUtils.convertVO2String(it.myself)
            // The code is read from the field when the response arrives, so any edit made after
            // submitting is what gets passed.
            AccountPhoneSwapAct.startAction(
                this,
                mBinding.etCode.text.toString().trim(), assetsJson, myselfJson,
                0, "",
            )
            finish()
        })
        // Both third-party bind results go to the main screen with the token from the response.
        mViewModel.wechatBindPhoneData.observe(this, Observer {
            jumpMainAct(token = it.token)
        })
        mViewModel.aliBindData.observe(this, Observer {
            jumpMainAct(token = it.token)
        })
    }
}
