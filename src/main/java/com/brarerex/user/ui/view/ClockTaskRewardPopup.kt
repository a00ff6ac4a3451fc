/*
 * Shows a centered reward popup that prints the given amount with a leading plus sign and closes
 * when either the button or the back area is tapped.
 */
package com.brarerex.user.ui.view

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.R

class ClockTaskRewardPopup(ctx: Context, private val integralNum: String) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int = R.layout.dialog_clock_in_gold

    override fun onCreate() {
        super.onCreate()
        val tvIntegralNum = findViewById<AppCompatTextView>(R.id.tvGoldNumber)
        // The amount is shown as passed in, so "15" becomes "+15"; nothing here formats or checks
        // it.
        tvIntegralNum.text = "+$integralNum"
        findViewById<AppCompatTextView>(R.id.tvBtn).setOnClickListener {
            dismiss()
        }
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener {
            dismiss()
        }
    }
}
