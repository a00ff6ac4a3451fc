/*
 * Bottom sheet that reports a device fault and offers two ways out: scanning another code or going
 * back home. The fault text picks which illustration is shown. Each button starts its action first
 * and then dismisses the popup.
 */
package com.brarerex.user.ui.view

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.openScancode
import com.brarerex.user.manager.ActivityManager

class DeviceFaultPopup(
    private val act: Activity,
    private val faultDesc: String
) : BottomPopupView(act) {
    override fun getImplLayoutId(): Int = R.layout.popup_device_fault

    override fun onCreate() {
        val tvFaultDesc: AppCompatTextView = findViewById(R.id.tvFaultDesc)
        val btnScancode: AppCompatButton = findViewById(R.id.btnScancode)
        val btnBackHome: AppCompatButton = findViewById(R.id.btnBackHome)

        tvFaultDesc.text = faultDesc

        // The check below is an exact string match, so any other text, including a slightly
        // different wording of the timeout message, gets the working image.
        val viewFaultImage: View = findViewById(R.id.view_fault_image)

        // The connection-timeout message gets the offline image, every other fault the working one
        viewFaultImage.setBackgroundResource(
            if (faultDesc == "\u8bbe\u5907\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u66f4\u6362\u8bbe\u5907\u4f7f\u7528") R.mipmap.device_fault_offline else R.mipmap.device_fault_working
        )
        btnScancode.onTapClick {
            // Scanning is started from the activity passed to the constructor, not from the
            // popup's own context.
            openScancode(act)
            dismiss()
        }
        btnBackHome.onTapClick {
            // Return-home navigation is handed to ActivityManager with MainActivity as the
            // argument, and the popup closes afterwards.
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
            dismiss()
        }
    }
}
