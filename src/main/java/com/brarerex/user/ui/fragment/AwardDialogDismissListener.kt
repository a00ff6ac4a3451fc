/*
 * Click listener that dismisses the builder's dialog on any click, the same as the close listener.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import com.hjq.base.BaseDialog

class AwardDialogDismissListener <V : View>(
    private val builder: BaseDialog.Builder<*>,
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        builder.dismiss()
    }
}
