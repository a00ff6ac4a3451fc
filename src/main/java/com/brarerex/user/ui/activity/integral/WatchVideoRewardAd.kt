/*
 * Reward video ad for an integral task. Once it shows, it hides the activity's loading indicator.
 * On close it either reports the task completed or, when reward is false, opens the skipped-video
 * dialog.
 */
package com.brarerex.user.ui.activity.integral

import android.app.Activity
import android.os.Bundle

import com.brarerex.user.ad.wangmeng.WmRewardVideo
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.videoSkippedDialog

class WatchVideoRewardAd(
    imageBean: ImageBean,
    private val act: IntegralPopupAct,
    private val item: IntegralTaskItemBean,
) : WmRewardVideo(imageBean) {

    override fun onAdShow() {
        super.onAdShow()
        act.dismissLoading()
    }

    override fun onAdClose(p0: Bundle?) {
        super.onAdClose(p0)
        if (!reward) {
            (act as Activity).videoSkippedDialog(item.awardNumber, this)
        } else {
            // Records the task on the activity before the completion request is sent.
            act.awardTask = item
            act.mViewModel.taskCompleted(item.taskCode)
        }
    }
}
