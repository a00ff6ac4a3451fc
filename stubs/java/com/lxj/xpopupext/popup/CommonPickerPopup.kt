// Stand-in for the XPopupExt library (not served): a one-column picker of strings.
package com.lxj.xpopupext.popup

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.lxj.xpopupext.listener.CommonPickerListener

class CommonPickerPopup(context: Context) : PickerPopupBase(context) {
    private var data: List<String> = emptyList()
    private var current = 0
    private var listener: CommonPickerListener? = null
    private lateinit var column: NumberPicker

    fun setPickerData(list: List<String>) = apply { data = list }
    fun setCurrentItem(index: Int) = apply { current = index }
    fun setCommonPickerListener(l: CommonPickerListener) = apply { listener = l }

    override fun columns() = listOf(picker(maxOf(data.size - 1, 0), current, data.toTypedArray().takeIf { it.isNotEmpty() }).also { column = it })
    override fun confirmed(v: View) { listener?.onItemSelected(column.value, data.getOrNull(column.value)) }
    override fun cancelled() { listener?.onCancel() }
}
