/*
 * Ties a reward video ad to a points task on AfterPayUseAct. When the ad shows, it hides the
 * activity's loading indicator.
 */
package com.brarerex.user.ui.activity.scan

import android.os.Bundle
import com.brarerex.user.ad.wangmeng.WmRewardVideo
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.toast

class AfterPayRewardVideo(ad: ImageBean, private val act: AfterPayUseAct, private val item: IntegralTaskItemBean) : WmRewardVideo(ad) {
    override fun onAdShow() {
        super.onAdShow()
        act.dismissLoading()
    }

    override fun onAdClose(extra: Bundle?) {
        super.onAdClose(extra)
        // The inherited reward flag decides the outcome: if set, the task's award is stored and
        // the task is marked completed by its code; otherwise a toast says no points were earned.
        if (reward) {
            act.mAwardNumber = item.awardNumber
            act.mViewModel.taskCompleted(item.taskCode)
        } else toast("很遗憾！未获得Brarerex积分")
    }
}
