/*
 * Screen for resetting the shower password. A tap on the button checks the two inputs on the
 * device, then asks SetVm to save them together with the cached user's sex. The observer closes
 * the screen once the save result arrives.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActResetShowerPwdBinding
import com.brarerex.user.extensions.hideSoftKeyboard
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.viewmodel.SetVm

class ResetShowerPwdAct : VDbActivity<SetVm, ActResetShowerPwdBinding>() {
    override fun layoutId(): Int = R.layout.act_reset_shower_pwd

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("重置淋浴密码")
        onTapClick(mBinding.btn){
            hideSoftKeyboard(this)
            // Only a password of exactly 6 characters passes. Any other length, empty included,
            // falls through to the hint in the else branch.
            if (mBinding.etPwd.text.toString().isNotEmpty() && mBinding.etPwd.text.toString().length == 6) {
                if (mBinding.etCpwd.text.toString().isEmpty()) {
                    tip("请输入确认密码")
                    return@onTapClick
                }
                if (mBinding.etPwd.text.toString() != mBinding.etCpwd.text.toString()) {
                    tip("确认密码不一致，请重新输入")
                    return@onTapClick
                }
                // Both fields are sent even though they are equal by this point. The third
                // argument is the cached user's sex, converted to a string.
                mViewModel.saveShowePwd(
                    mBinding.etPwd.text.toString(),
                    mBinding.etCpwd.text.toString(),
                    CacheUtil.getUserInfo().sex.toString()
                )
            } else {
                tip("请输入6位数字密码")
            }
        }
    }


    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.saveShowerPwdLiveData.observe(this) {
            // A null emission is ignored, so only a non-null result shows the success tip and
            // closes the screen.
            it?.also {
                tip("重置淋浴密码成功")
                finish()
            }
        }
    }
}
