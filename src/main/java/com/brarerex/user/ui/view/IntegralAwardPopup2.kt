/*
 * Centered reward popup shown after a payment task. Its two exits log the same event name with a
 * different "event" value. The more button posts 2 to the host activity's integral fragment event,
 * dismisses the popup, then hands navigation to ActivityManager with MainActivity. The cancel view
 * only dismisses.
 */
package com.brarerex.user.ui.view

import android.widget.Button
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.util.LoggerUtils

class IntegralAwardPopup2(
    private val act: VDbActivity<*, *>,
    private val integralNum: Int
) : CenterPopupView(act) {

    override fun getImplLayoutId(): Int = R.layout.popup_integral_award_2

    override fun onCreate() {
        super.onCreate()

        findViewById<AppCompatTextView>(R.id.tv_integral_num).text = "+${integralNum}"

        findViewById<Button>(R.id.btn_more).setOnClickListener {
            LoggerUtils.event(
                "android_pay_finish_task_reward_dialog",
                mapOf("event" to "click")
            )
            // Writes to the host activity's shared event view model, so observers of
            // integralFragmentEvent receive 2 before the activities are finished.
            act.eventViewModel.integralFragmentEvent.value = 2
            dismiss()
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
        }

        findViewById<View>(R.id.view_cancel).setOnClickListener {
            LoggerUtils.event(
                "android_pay_finish_task_reward_dialog",
                mapOf("event" to "dismiss")
            )
            dismiss()
        }
    }
}
