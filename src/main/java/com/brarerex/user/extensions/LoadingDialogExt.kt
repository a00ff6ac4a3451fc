/*
 * Shows and hides one shared spinner popup from activities and fragments. A single top-level
 * reference holds it. The show functions build a popup only when none exists or the stored one
 * belongs to another context, dismissing that one first, and then show it. The dismiss functions
 * close it and clear the reference, so the next show builds a new popup.
 */
package com.brarerex.user.extensions

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.brarerex.user.R

/**
 * One popup serves the whole process: the screen that showed it last owns it, and any dismiss call
 * clears it, whichever screen makes the call.
 */
private var loadingDialog: BasePopupView? = null

/**
 * 显示加载提示框
 *
 * @param message 提示框展示时携带的文字
 * @param isCancelable 展示时点击外部取消
 */
fun AppCompatActivity.showLoadingExt(message: String = "加载中", isCancelable: Boolean = false) {
    if (!isFinishing) {
        // It is built once per screen until dismissed. Later calls from that screen reuse it, so a
        // new message or isCancelable is ignored.
        if (loadingDialog == null || loadingDialog?.context != this) {
            // A popup left from another screen is closed before it is replaced, so two are never
            // up at once.
            loadingDialog?.dismiss()
            loadingDialog = XPopup.Builder(this)
                .isViewMode(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(isCancelable)
                .asLoading(message, R.layout.dialog_common_load, LoadingPopupView.Style.Spinner)
        }
        loadingDialog?.show()
    }
}
fun Fragment.showLoadingExt(message: String = "加载中", isCancelable: Boolean = false) {
    // A detached fragment has no activity, so null == false fails and nothing is shown.
    if (activity?.isFinishing == false) {
        if (loadingDialog == null || loadingDialog?.context != requireContext()) {
            loadingDialog?.dismiss()
            loadingDialog = XPopup.Builder(requireContext())
                .isViewMode(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(isCancelable)
                .asLoading(message, R.layout.dialog_common_load, LoadingPopupView.Style.Spinner)
        }
        loadingDialog?.show()
    }
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
