/*
 * Collects a numeric shower password twice, plus a choice of men's or women's side, and submits
 * them through ShopDetailsViewModel.saveShowePwd. Two text watchers keep the submit button enabled
 * only while both fields are non-empty. The click handler rejects empty or mismatched entries
 * before calling the view model. When saveShowerPwdLiveData emits a non-null value, the screen
 * either shows a success toast or, if a shop id is present, opens ShowerListAct with the same shop
 * and position extras and closes itself.
 */
package com.brarerex.user.ui.activity.appointment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActShowePwdBinding
import com.brarerex.user.extensions.afterTextChanged
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.toast
import com.brarerex.user.viewmodel.home.ShopDetailsViewModel
import kotlin.LazyThreadSafetyMode

class ShowerPwdAct : VDbActivity<ShopDetailsViewModel, ActShowePwdBinding>() {

    /**
     * A missing or non-String extra falls back to "0", so shopId is empty only when the caller
     * passes an empty string, and that empty value selects the reset-password mode used below.
     */
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "0" }
    private val positionId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("positionId") as? String ?: "0" }

    private val positionName: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("positionName") as? String ?: "0" }

    override fun layoutId(): Int {
        return R.layout.act_showe_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty shopId picks the reset title; any other value, including the "0" default, picks
        // the booking-settings title.
        setTitle(if (shopId.isEmpty()) "重置淋浴密码" else "预约设置")
        mBinding.etPwd.setInputRegex("\\d*")
        mBinding.etCpwd.setInputRegex("\\d*")
        mBinding.etPwd.afterTextChanged {
            isPwd = it.isNotEmpty()
            // Both flags must be true, so clearing either field disables the button and turns its
            // text grey.
            mBinding.btn.isEnabled = isPwd && isCpwd
            if (mBinding.btn.isEnabled) {
                mBinding.btn.setTextColor(Color.WHITE)
            } else {
                mBinding.btn.setTextColor(Color.parseColor("#FF999999"))
            }
        }
        mBinding.etCpwd.afterTextChanged {
            isCpwd = it.isNotEmpty()
            mBinding.btn.isEnabled = isPwd && isCpwd
            if (mBinding.btn.isEnabled) {
                mBinding.btn.setTextColor(Color.WHITE)
            } else {
                mBinding.btn.setTextColor(Color.parseColor("#FF999999"))
            }
        }
        mBinding.clMan.onTapClick {
            // Hiding both check marks first leaves only the tapped side's mark visible.
            reset()
            mBinding.ivManYes.visibility = View.VISIBLE
            isMan = "0"
        }
        mBinding.clWoman.onTapClick {
            reset()
            mBinding.ivWomenYes.visibility = View.VISIBLE
            isMan = "1"
        }
        mBinding.btn.onTapClick {
            if (mBinding.etPwd.text.toString().isEmpty()) {
                toast("请输入密码")
                return@onTapClick
            }
            if (mBinding.etCpwd.text.toString().isEmpty()) {
                toast("请输入确认密码")
                return@onTapClick
            }
            // The watchers only check for emptiness, so equality is checked here; for example,
            // 1234 against 1243 stops with a toast.
            if (mBinding.etPwd.text.toString() != mBinding.etCpwd.text.toString()) {
                toast("请确认两次输入的密码相同")
                return@onTapClick
            }
            mViewModel.saveShowePwd(
                mBinding.etPwd.text.toString(),
                mBinding.etCpwd.text.toString(),
                isMan
            )
        }
    }

    private fun reset() {
        mBinding.ivManYes.visibility = View.GONE
        mBinding.ivWomenYes.visibility = View.GONE
    }

    /**
     * These flags are written by the two watchers, and the button state is computed from both of
     * them.
     */
    var isPwd = false
    var isCpwd = false

    // "0" for the men's side, "1" for the women's side
    var isMan = "0"

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.saveShowerPwdLiveData.observe(this) {
            // A null emission is ignored, and any non-null value is treated as success.
            it?.let {
                if (shopId.isEmpty()) {
                    toast("重置淋浴密码成功")
                } else {
                    // The three extras are forwarded so that ShowerListAct opens for the same shop
                    // and position.
                    startActivity(Intent(this, ShowerListAct::class.java).apply {
                        putExtra("shopId", shopId)
                        putExtra("positionId", positionId)
                        putExtra("positionName", positionName)
                    })
                    finish()
                }
            }
        }
    }

}
