/*
 * Centered popup that shows a points award as "+N" and closes itself shortly after appearing.
 */
package com.brarerex.user.ui.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.R

class IntegralAwardPopup(ctx: Context, private val integralNum: Int) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int = R.layout.popup_integral_award

    override fun onCreate() {
        super.onCreate()
        val tvIntegralNum = findViewById<AppCompatTextView>(R.id.tvIntegralNum)
        tvIntegralNum.text = "+$integralNum"
    }

    override fun onShow() {
        super.onShow()
        // The 500 ms countdown starts in onShow, once the popup is visible, so the award stays on
        // screen for about half a second.
        delayDismiss(500)
    }
}
