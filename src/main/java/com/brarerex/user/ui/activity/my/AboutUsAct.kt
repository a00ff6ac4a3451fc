/*
 * Shows the about screen, whose two text rows each open a page in WebViewAct. The user agreement
 * row passes the value held in C.REG_AGREEMENT, and the privacy row passes a fixed address.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActAboutUsBinding
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.web.WebViewAct
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class AboutUsAct : VDbActivity<BaseViewModel, ActAboutUsBinding>() {

    override fun layoutId(): Int = R.layout.act_about_us

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvUseAgreement.setOnClickListener {
            WebViewAct.startAction(this, C.REG_AGREEMENT)
        }
        mBinding.tvPrivacyAgreement.setOnClickListener {
            // The privacy address is written inline here rather than taken from a shared constant,
            // so changing it means editing this line.
            WebViewAct.startAction(this, "https://market.app.example/marketing?id=34")
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }
}
