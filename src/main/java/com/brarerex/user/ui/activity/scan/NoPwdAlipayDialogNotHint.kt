/*
 * Click handler that saves the user's do-not-remind choice, then closes the dialog.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.manager.CacheUtil
import kotlin.jvm.internal.Ref

//        不想提示
class NoPwdAlipayDialogNotHint<V : View>(
    private val notHint: Ref.BooleanRef,
    private val dialog: BaseDialog.Builder<*>,
    private val act: HomeScanCodeAct
) :
    BaseDialog.OnClickListener<View> {
    override fun onClick(baseDialog: BaseDialog, view: View) {
        // The shared flag is read at click time, so any toggling done before the click is what
        // gets stored.
        CacheUtil.setAliNotPwdNotHint(notHint.element)
        dialog.dismiss()
    }
}
