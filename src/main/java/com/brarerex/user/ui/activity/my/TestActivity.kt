/*
 * Test screen that launches the integral screens and a web page. initView resizes the title bar's
 * right view and wires two taps to the integral popup and pool task screens. It also sets itself
 * as the binding's listener so the layout can call onClick. The observer on testCheckData shows a
 * non-cancelable tip dialog when the value equals one fixed string.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ali.auth.third.core.util.CommonUtils
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActSetTestBinding
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.ui.activity.integral.IntegralPoolTaskAct
import com.brarerex.user.ui.activity.integral.IntegralPopupAct
import com.brarerex.user.ui.activity.web.WebViewAct
import com.brarerex.user.viewmodel.TestViewModel

class TestActivity : VDbActivity<TestViewModel, ActSetTestBinding>() {
    override fun layoutId(): Int {
        return R.layout.act_set_test
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar?.also {
            // The cast assumes the right view sits in a FrameLayout. The params are assigned back
            // afterwards so the wrap-content size and the right, vertically centered gravity take
            // effect.
            val params = it.rightView.layoutParams as FrameLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            it.rightView.layoutParams = params
            // Horizontal padding is 10 raw pixels, while vertical padding is converted from dp.
            it.rightView.setPadding(10, dp2px(5), 10, dp2px(5))
        }
        mBinding.tvSignInDialog.setOnClickListener {
            IntegralPopupAct.start(this)
        }
        mBinding.tvHomeIntegralPacket.setOnClickListener {
            IntegralPoolTaskAct.start(this)
        }
        mBinding.listener = this
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.testCheckData.observe(this) {
            if (it == "523") showTipDialog(it.toString())
        }
    }

    fun onClick(view: View) {
        // Only the tip-dialog view is handled; any other view passed in does nothing.
        if (view == mBinding.tvTipDialog) {
        WebViewAct.startAction(this, "http://192.168.10.125:3001/integral?sHiddenNavBar=true")
            return
        }
    }

    private fun onClickConfirm() {
        CommonUtils.toast("click confirm")
    }


    private fun showTipDialog(text: String) {
        val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
        dialog
            .setContentView(R.layout.dialog_splash_tip)
            .setAnimStyle(BaseDialog.ANIM_SCALE)
            .setOnCreateListener {
                // The text is set in the create listener because the content view exists only once
                // the dialog has been built.
                dialog.setText(R.id.tvText, text)
            }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }
}
