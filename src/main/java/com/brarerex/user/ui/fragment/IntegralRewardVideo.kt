/*
 * Plays a reward video for a points task. Once the ad shows, it hides the fragment's loading
 * indicator. On close it either shows the skipped-video dialog or reports the task as completed.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import com.brarerex.user.ad.wangmeng.WmRewardVideo
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.videoSkippedDialog

internal class IntegralRewardVideo(
    imageBean: ImageBean,
    private val fragment: IntegralFragment,
    private val item: IntegralTaskItemBean,
) : WmRewardVideo(imageBean) {
    override fun onAdShow() {
        super.onAdShow()
        fragment.dismissLoading()
    }

    override fun onAdClose(bundle: Bundle?) {
        super.onAdClose(bundle)
        // When the reward flag is false on close, the skipped dialog gets the task's award number
        // and this video.
        if (!reward) {
            fragment.mActivity.videoSkippedDialog(item.awardNumber, this,)
        } else {
            // The item is stored as the current task before the completion request goes out.
            fragment.mCurTask = item
            fragment.mViewModel.taskCompleted(item.taskCode)
        }
    }
}
