// Stand-in for the XPopupExt library (not served): the three-column picker listener this app's own
// reservation time picker reports to.
package com.lxj.xpopupext.listener

import android.view.View

interface CityPickerListener {
    fun onCancel()
    fun onCityConfirm(camp: String, hour: String, minute: String, v: View?)
    fun onCityChange(camp: String, timeFra: String, minute: String)
}
