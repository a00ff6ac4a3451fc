// Stand-in for the XPopup library (not served): a popup at the top, moved down by the builder's offsetY.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class PositionPopupView(context: Context) : BasePopupView(context) {
    override val popupGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
}
