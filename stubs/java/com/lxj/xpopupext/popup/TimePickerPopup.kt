// Stand-in for the XPopupExt library (not served): a year / month / day picker.
package com.lxj.xpopupext.popup

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar
import java.util.Date

class TimePickerPopup(context: Context) : PickerPopupBase(context) {
    private var date: Calendar = Calendar.getInstance()
    private var startYear = 1900
    private var endYear = 2100
    private var listener: TimePickerListener? = null
    private lateinit var cols: List<NumberPicker>

    fun setDefaultDate(c: Calendar) = apply { date = c }
    fun setYearRange(start: Int, end: Int) = apply { startYear = start; endYear = end }
    fun setTimePickerListener(l: TimePickerListener) = apply { listener = l }

    override fun columns(): List<NumberPicker> {
        cols = listOf(
            picker(endYear - startYear, date.get(Calendar.YEAR) - startYear, (startYear..endYear).map { "${it}年" }.toTypedArray()),
            picker(11, date.get(Calendar.MONTH), (1..12).map { "${it}月" }.toTypedArray()),
            picker(30, date.get(Calendar.DAY_OF_MONTH) - 1, (1..31).map { "${it}日" }.toTypedArray())
        )
        return cols
    }

    private fun picked(): Date = Calendar.getInstance().apply {
        clear()
        set(startYear + cols[0].value, cols[1].value, 1)
        set(Calendar.DAY_OF_MONTH, minOf(cols[2].value + 1, getActualMaximum(Calendar.DAY_OF_MONTH)))
    }.time

    override fun changed() { listener?.onTimeChanged(picked()) }
    override fun confirmed(v: View) { listener?.onTimeConfirm(picked(), v) }
    override fun cancelled() { listener?.onCancel() }
}
