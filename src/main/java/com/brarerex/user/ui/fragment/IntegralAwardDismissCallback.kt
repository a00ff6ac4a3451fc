/*
 * XPopup callback that calls integralDialogClose on the home fragment when the popup is dismissed.
 */
package com.brarerex.user.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class IntegralAwardDismissCallback(val fragment: HomeFragment) :
    SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        fragment.integralDialogClose()
    }

}
