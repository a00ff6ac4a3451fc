/*
 * A phone-number entry screen that requests a verification code and then moves on to the code
 * screen. initView builds the agreement text and enables the send button once the number is long
 * enough. A click checks the agreement box, logs an event and asks the view model to send the
 * code. The observer on authCodeData then opens AuthCodeActivity with the typed number.
 */
package com.brarerex.user.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActPhoneLoginBinding
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.extensions.afterTextChanged
import com.brarerex.user.extensions.hideSoftKeyboard
import com.brarerex.user.extensions.startActivity
import com.brarerex.user.manager.C
import com.brarerex.user.other.ClickableUrlSpannable
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.LoginViewModel

class PhoneLoginActivity : VDbActivity<LoginViewModel, ActPhoneLoginBinding>(), View.OnClickListener {

    override fun layoutId(): Int = R.layout.act_phone_login

    override fun initView(savedInstanceState: Bundle?) {
        setLeftIcon(R.mipmap.ic_back)
        //设置注册协议
        val spn = SpannableString(getString(R.string.register_agreement_text))
        // The span offsets are fixed character positions in the string resource, so editing or
        // translating that text means updating them; setSpan throws if an end exceeds the text
        // length.
        spn.setSpan(
            ClickableUrlSpannable(this@PhoneLoginActivity, C.REG_AGREEMENT, "注册协议"),
            17, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spn.setSpan(
            ClickableUrlSpannable(
                this@PhoneLoginActivity,
                "https://market.shop.example/marketing?id=34",
                "隐私协议"
            ),
            24, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvAgreement.text = spn
        // Without this movement method, the clickable spans do not receive taps.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.etPhone.afterTextChanged {
            // The button is enabled only at 11 or more characters, so a 10-digit entry keeps it
            // disabled.
            mBinding.btnSendCode.isEnabled = it.isNotEmpty() && it.length>10
        }
        mBinding.btnSendCode.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.authCodeData.observe(this) {
            // Every emission navigates, reading the field's current text rather than the value
            // that was sent.
            startActivity<AuthCodeActivity>("phone" to mBinding.etPhone.text.toString())
        }
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        hideSoftKeyboard()
        // Unless the agreement box is checked, a tip is shown and no event or request follows.
        if (!mBinding.checkbox.isChecked) {
            val string = this.getString(R.string.register_agreement_tip)
            tip(string)
            return
        }
        LoggerUtils.event(LoggerEventEnum.LOGIN_PHONE.event)
        mViewModel.sendCode(mBinding.etPhone.text.toString(), "reg")
    }
}
