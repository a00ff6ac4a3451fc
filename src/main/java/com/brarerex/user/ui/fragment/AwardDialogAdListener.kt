/*
 * Click handler for the reward dialog's ad button: it always dismisses the dialog, and only when
 * cancel is shown and the current task is the fragment's interstitial type does it start the
 * fragment's ad flow for that task.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import com.hjq.base.BaseDialog

/**
 * 奖励弹框-广告按钮
 */
class AwardDialogAdListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val showCancel: Boolean,
    private val fragment: IntegralFragment
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        builder.dismiss()
        if (showCancel && fragment.mCurTask.taskType == fragment.interstitialTaskType) {
            fragment.dialogAd(fragment.mCurTask)
        }
    }
}
