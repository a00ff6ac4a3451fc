// Stand-in for the XPopup library (not served): called when a popup is cancelled.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
