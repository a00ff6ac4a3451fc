/*
 * Centered popup that shows how many points are still unclaimed and lets the user either keep
 * watching or give up. A caller registers the watch listener before showing it, and onDestroy
 * drops the listener again.
 */
package com.brarerex.user.ui.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.R

class VideoSkippedPopup(ctx: Context, private val integralNum: Int) : CenterPopupView(ctx) {

    private var watchVideoClickListener: WatchVideoListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_video_skipped

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.tvGetTitle).text = "${integralNum}Brarerex积分未领取"
        // Continue fires the registered listener first and then dismisses; if no listener was set,
        // it only dismisses.
        findViewById<AppCompatTextView>(R.id.tvContinue).setOnClickListener {
            watchVideoClickListener?.onClick()
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.tvWaive).setOnClickListener {
            dismiss()
        }
    }

    fun setOnWatchVideoListener(listener: WatchVideoListener) {
        watchVideoClickListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        watchVideoClickListener = null
    }

    fun interface WatchVideoListener {
        fun onClick()
    }

}
