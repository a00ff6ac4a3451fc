/*
 * Confirm handler that closes the dialog, then asks the view model for a signing URL.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog

class NoPwdAlipayDialogConfirm<V : View>(private val act: HomeScanCodeAct) :
    BaseDialog.OnClickListener<View> {
    override fun onClick(dialog: BaseDialog, view: View) {
        dialog.dismiss()
        act.mViewModel.signUrl()
    }
}
