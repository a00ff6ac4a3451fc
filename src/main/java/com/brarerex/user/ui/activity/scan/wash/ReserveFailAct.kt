/*
 * Shows the result screen after a reservation fails and offers two ways out: retrying opens
 * WashReserveAct, and the home button hands MainActivity to ActivityManager.finishAllActivities.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.viewmodel.ReserveViewModel

class ReserveFailAct : AppActivity<ReserveViewModel>() {
    override fun layoutId(): Int = R.layout.act_reserve_fail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<AppCompatTextView>(R.id.tvAgainReserve)
            .onTapClick {
                startActivity(Intent(this, WashReserveAct::class.java))
                // Closing this screen after launching the retry keeps it off the back stack, so
                // going back from WashReserveAct does not land here again.
                finish()
            }

        findViewById<AppCompatButton>(R.id.btnHome)
            .onTapClick {
                ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
            }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }
}
