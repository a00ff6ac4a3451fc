/*
 * Shows whether aliSign is active and starts the signing flow when it is not. onResume asks the
 * view model for the current state, and the aliSign observer updates the label. A tap on the row
 * requests a signing URL, and the query part of that URL goes to jumpBypassPassword.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActBypassPasswordBinding
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.viewmodel.my.PasswordViewModel

class BypassPasswordAct : VDbActivity<PasswordViewModel, ActBypassPasswordBinding>() {
    override fun layoutId(): Int = R.layout.act_bypass_password

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rlSign.onTapClick {
            // A null state blocks the request as well, because only an explicit false passes this
            // check.
            if (mViewModel.aliSign.value == false) {
                mViewModel.signUrl()
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.run {
            aliSign.observe(this@BypassPasswordAct) {
                if (it == true) {
                    mBinding.tvSign.text = "已开通"
                } else {
                    mBinding.tvSign.text = "未开通"
                }
            }

            signUrlLiveData.observe(this@BypassPasswordAct) {
                // If the URL has no '?', indexOf returns -1 and substring(0) passes the whole URL
                // on.
                val idx = it.url.indexOf('?')
                val params = it.url.substring(idx + 1)
                this@BypassPasswordAct.jumpBypassPassword(params)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The state is re-read on every resume, so the label changes after the user returns from
        // another screen.
        mViewModel.aliSign()
    }
}
