// Stand-in for the XPopupExt library (not served): the shared body of the pickers below, a row of
// NumberPickers with cancel and confirm buttons at the bottom of the screen.
package com.lxj.xpopupext.popup

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.lxj.xpopup.core.BottomPopupView

abstract class PickerPopupBase(context: Context) : BottomPopupView(context) {
    protected abstract fun columns(): List<NumberPicker>
    protected abstract fun confirmed(v: View)
    protected abstract fun cancelled()
    protected open fun changed() {}

    override fun onCreate() {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(-1) }
        val buttons = LinearLayout(context)
        buttons.addView(Button(context).apply { text = "取消"; setOnClickListener { cancelled(); dismiss() } })
        buttons.addView(Button(context).apply { text = "确定"; setOnClickListener { confirmed(it); dismiss() } })
        root.addView(buttons)
        val row = LinearLayout(context)
        columns().forEach { p ->
            p.setOnValueChangedListener { _, _, _ -> changed() }
            row.addView(p, LinearLayout.LayoutParams(0, -2, 1f))
        }
        root.addView(row)
        popupContentView.addView(root, LayoutParams(-1, -2))
    }

    protected fun picker(max: Int, value: Int, labels: Array<String>? = null) = NumberPicker(context).apply {
        maxValue = max
        displayedValues = labels
        this.value = value.coerceIn(0, max)
    }
}
