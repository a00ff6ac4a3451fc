/*
 * Shows the account's phone number partly masked and lets the user go on to rebinding it. The
 * number comes from the "phone" extra that startAction adds. If that extra is absent or not a
 * String, it comes from the cached user info instead.
 */
package com.brarerex.user.ui.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActAccountPhoneBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.login.BindPhoneAct
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class AccountPhoneAct : VDbActivity<BaseViewModel, ActAccountPhoneBinding>() {
    /**
     * Lazy without locking, since initView on the main thread is the only reader.
     */
    private val phone by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("phone") as? String ?: CacheUtil.getUserInfo().phone
    }

    companion object {
        fun startAction(ctx: Context, phone: String) {
            val intent = Intent(ctx, AccountPhoneAct::class.java)
            intent.putExtra("phone", phone)
            ctx.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.act_account_phone

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvPhone.text = when {
            // A number of 8 or more characters has indexes 3 to 6 replaced, so 13812345678 is
            // shown as 138****5678. A shorter value is shown unmasked.
            phone.length >= 8 -> {
                phone.replaceRange(3, 7, "****")
            }
            else -> phone
        }

        mBinding.btnUpdatePhone.onTapClick {
            BindPhoneAct.startAction(this, 1)
            // Finishing here keeps the back button from returning to the old number after
            // BindPhoneAct opens.
            finish()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }
}
