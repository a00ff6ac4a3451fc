// Stand-in for the XPopupExt library (not served): result of a TimePickerPopup.
package com.lxj.xpopupext.listener

import android.view.View
import java.util.Date

interface TimePickerListener {
    fun onTimeChanged(date: Date?)
    fun onTimeConfirm(date: Date, view: View?)
    fun onCancel()
}
