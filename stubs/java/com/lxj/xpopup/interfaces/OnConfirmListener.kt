// Stand-in for the XPopup library (not served): called when a popup is confirmed.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
