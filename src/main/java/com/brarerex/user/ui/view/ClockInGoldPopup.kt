/*
 * Shows a centered popup with the gold count after a plus sign; tapping either flBack or tvBtn
 * dismisses it.
 */
package com.brarerex.user.ui.view

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.R

class ClockInGoldPopup(
    ctx: Context,
    private val goldNumber: Int
) : CenterPopupView(ctx) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clock_in_gold
    }

    override fun onCreate() {
        super.onCreate()
        val tvGoldNumber = findViewById<AppCompatTextView>(R.id.tvGoldNumber)
        // goldNumber is printed as it is, so 5 shows as +5 and a negative -3 shows as +-3.
        tvGoldNumber.text = "+$goldNumber"
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener { dismiss() }
        findViewById<AppCompatTextView>(R.id.tvBtn).setOnClickListener {
            dismiss()
        }
    }
}
