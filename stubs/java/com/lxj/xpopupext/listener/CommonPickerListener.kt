// Stand-in for the XPopupExt library (not served): result of a CommonPickerPopup.
package com.lxj.xpopupext.listener

interface CommonPickerListener {
    fun onItemSelected(index: Int, data: String?)
    fun onCancel()
}
