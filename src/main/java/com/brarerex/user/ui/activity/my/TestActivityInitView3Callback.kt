/*
 * Subclasses SimpleCallback with an empty onDismiss, so dismissing triggers nothing.
 */
package com.brarerex.user.ui.activity.my

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class TestActivityInitView3Callback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
    }
}
