// Stand-in for the XPopup library (not served): a popup centred in its dialog, as wide as its
// max width (by default 80% of the screen, as the library's centre popups) unless it sets its own.
package com.lxj.xpopup.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()
}
