// Stand-in for the XPopup library (not served): a popup at the bottom of its dialog.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override val popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
}
