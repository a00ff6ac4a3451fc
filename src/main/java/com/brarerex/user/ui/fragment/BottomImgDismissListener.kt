/*
 * Dialog click listener that closes its dialog through the builder, then calls getAdDialog2_2 on
 * the home fragment's view model.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import com.hjq.base.BaseDialog

class BottomImgDismissListener<V : View>(
    val builder: BaseDialog.Builder<*>,
    val fragment: HomeFragment
) :
    BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V?) {
        builder.dismiss()
        fragment.mViewModel.getAdDialog2_2()
    }
}
