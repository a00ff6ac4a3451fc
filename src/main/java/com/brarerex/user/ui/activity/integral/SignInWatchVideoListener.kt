/*
 * Watch-video handler in the sign-in popup. It logs the click with the task title, dismisses the
 * popup, and then asks the activity to show an ad for the interstitial task.
 */
package com.brarerex.user.ui.activity.integral

import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.ui.view.SignInPopup
import com.brarerex.user.util.LoggerUtils

class SignInWatchVideoListener(
    private val interstitialTask: IntegralTaskItemBean,
    private val popup: SignInPopup,
    private val activity: IntegralPopupAct
) : SignInPopup.WatchVideoListener {
    override fun onClick() {
        LoggerUtils.event(
            "android_integral_sign_popup_video_click",
            interstitialTask.title
        )
        popup.dismiss()
        activity.dialogAd(interstitialTask)
    }
}
