/*
 * Checks a phone number by SMS code. The phone arrives as an Intent extra and a 60-second
 * countdown starts. A completed code entry asks LoginViewModel to log in. Observers restart the
 * countdown when a resend emits and open the main screen once a non-empty token arrives.
 */
package com.brarerex.user.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.hjq.widget.view.PhoneAuthCode
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActAuthCodeBinding
import com.brarerex.user.extensions.hideSoftKeyboard
import com.brarerex.user.extensions.jumpMainAct
import com.brarerex.user.viewmodel.LoginViewModel

class AuthCodeActivity : VDbActivity<LoginViewModel, ActAuthCodeBinding>(), View.OnClickListener, PhoneAuthCode.OnInputListener {

    private lateinit var phone: String

    companion object {
        fun startAction(context: Context, phone: String) {
            context.startActivity(Intent(context, AuthCodeActivity::class.java).putExtra("phone", phone))
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_auth_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        phone = intent.extras?.getString("phone") ?: ""
        mBinding.textPhoneTip.text = "验证码已发送至 +86 ${phone}"
        mBinding.countdownView.setTotalTime(60)
        mBinding.countdownView.start()
        mBinding.countdownView.setOnClickListener(this)

    }

    override fun initData() {
        mBinding.authCode.setOnInputListener(this)
    }

    override fun createObserver() {
        mViewModel.authCodeData.observe(this) {
            mBinding.countdownView.start()
        }
        mViewModel.loginBeanData.observe(this) {
            // Results without a token are ignored, so the main screen opens only with a usable
            // token.
            if (it.token.isEmpty()) return@observe
            jumpMainAct(this ,it.token)
        }
    }

    override fun onClick(v: View?) {
        // Tapping the countdown requests a new "reg" code; the countdown restarts only when
        // authCodeData emits.
        mViewModel.sendCode(phone, "reg")
    }

    /**
     * PhoneAuthCode calls this with the entered code.
     */
    override fun onSucess(codes: String) {
        mViewModel.login(phone ,codes)
        hideSoftKeyboard()
    }

    override fun onInput() {
    }
}
