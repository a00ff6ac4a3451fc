/*
 * Dismisses the dialog, then claims the fragment's task reward at index plus one, so index 0
 * requests reward 1.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import com.hjq.base.BaseDialog

class AwardDialogClickListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val fragment: IntegralFragment,
    private val index: Int,
) : BaseDialog.OnClickListener<V> {

    override fun onClick(dialog: BaseDialog?, view: V?) {
        builder.dismiss()
        fragment.taskReward(index + 1)
    }
}
