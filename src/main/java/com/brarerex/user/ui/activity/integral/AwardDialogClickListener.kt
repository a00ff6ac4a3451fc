/*
 * Dialog click handler that dismisses the dialog. When showCancel is set, it starts another ad for
 * the task in awardTask, and the !! throws if awardTask is null.
 */
package com.brarerex.user.ui.activity.integral

import android.view.View
import com.hjq.base.BaseDialog

class AwardDialogClickListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val showCancel: Boolean,
    private val activity: IntegralPopupAct,
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog, view: V?) {
        builder.dismiss()
        if (showCancel) activity.dialogAd(activity.awardTask!!)
    }
}
