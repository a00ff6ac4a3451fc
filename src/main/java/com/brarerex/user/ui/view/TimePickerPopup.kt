package com.brarerex.user.ui.view

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.CityPickerListener
import com.brarerex.user.R
import com.brarerex.user.entity.ReserveTimeBean
import com.brarerex.user.util.GsonUtils

/**
 * The reservation time picker: day, hour and minute wheels over the dayList JSON, starting at the
 * given indexes. Wheel moves report the indexes (onCityChange), confirm reports the names.
 */
class TimePickerPopup(
    context: Context,
    json: String,
    private var dayIndex: Int,
    private var hourIndex: Int,
    private var minIndex: Int
) : BottomPopupView(context) {

    private val days: List<ReserveTimeBean> =
        GsonUtils.convertString2Collection(json, object : TypeToken<List<ReserveTimeBean>>() {})
    private var listener: CityPickerListener? = null

    fun setCityPickerListener(listener: CityPickerListener): TimePickerPopup {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId() = R.layout.popup_time_picker

    override fun onCreate() {
        super.onCreate()
        val npDay = findViewById<NumberPicker>(R.id.npDay)
        val npHour = findViewById<NumberPicker>(R.id.npHour)
        val npMinute = findViewById<NumberPicker>(R.id.npMinute)
        fun refresh() {
            dayIndex = npDay.show(days.map { it.name }, dayIndex)
            val hours = days.getOrNull(dayIndex)?.hourList ?: arrayListOf()
            hourIndex = npHour.show(hours.map { it.name }, hourIndex)
            minIndex = npMinute.show(hours.getOrNull(hourIndex)?.minuteList?.map { it.name } ?: listOf(), minIndex)
            listener?.onCityChange("$dayIndex", "$hourIndex", "$minIndex")
        }
        refresh()
        npDay.setOnValueChangedListener { _, _, v -> dayIndex = v; hourIndex = 0; minIndex = 0; refresh() }
        npHour.setOnValueChangedListener { _, _, v -> hourIndex = v; minIndex = 0; refresh() }
        npMinute.setOnValueChangedListener { _, _, v -> minIndex = v; refresh() }
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        findViewById<View>(R.id.tvConfirm).setOnClickListener { v ->
            val hour = days.getOrNull(dayIndex)?.hourList?.getOrNull(hourIndex)
            val minute = hour?.minuteList?.getOrNull(minIndex)
            if (hour != null && minute != null) {
                listener?.onCityConfirm(days[dayIndex].name, hour.name, minute.name, v)
                dismiss()
            }
        }
    }

    /** Shows the names on the wheel and returns the index it settled on. */
    private fun NumberPicker.show(names: List<String>, index: Int): Int {
        displayedValues = null
        minValue = 0
        maxValue = maxOf(names.size - 1, 0)
        displayedValues = if (names.isEmpty()) arrayOf("") else names.toTypedArray()
        value = index.coerceIn(0, maxValue)
        return value
    }
}
