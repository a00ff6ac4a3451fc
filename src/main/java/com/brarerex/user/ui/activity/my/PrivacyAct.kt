/*
 * Lists privacy-related rows, and tapping any of the four opens WebViewAct on a fixed page: one
 * taken from C.SYSTEM_PERMISSION_INFO and three given as literal addresses.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActPrivacyBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.viewmodel.SetVm

class PrivacyAct : VDbActivity<SetVm, ActPrivacyBinding>() {

    override fun layoutId(): Int {
        return R.layout.act_privacy
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rlSystemPermission.onTapClick {
            WebViewAct.startAction(this, C.SYSTEM_PERMISSION_INFO)
        }
        // The three policy rows point at the same page and differ only in its id query value.
        mBinding.rlPersonInfo.onTapClick {
            WebViewAct.startAction(this, "https://market.example/marketing?id=42")
        }
        mBinding.rlThreeInfo.onTapClick {
            WebViewAct.startAction(this, "https://market.example/marketing?id=36")
        }
        mBinding.rlPolicy.onTapClick {
            WebViewAct.startAction(this, "https://market.example/marketing?id=34")
        }
    }

    /**
     * Left empty because the screen loads no data of its own and watches no SetVm state.
     */
    override fun initData() {
    }

    override fun createObserver() {
    }
}
