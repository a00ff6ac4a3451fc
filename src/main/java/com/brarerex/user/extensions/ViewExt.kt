package com.brarerex.user.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import java.util.WeakHashMap

private val lastTapTimes = WeakHashMap<View, Long>()

/**
 * Click listener that ignores a second tap on the same view within 500 ms.
 */
fun View?.onTapClick(block: (View) -> Unit) {
    this?.setOnClickListener {
        val now = SystemClock.uptimeMillis()
        val last = lastTapTimes[it]
        lastTapTimes[it] = now
        if (last == null || now - last >= 500) block(it)
    }
}

@JvmName("onTapClickOf")
fun onTapClick(view: View?, block: (View) -> Unit) = view.onTapClick(block)

fun View?.click(block: (View) -> Unit) {
    this?.setOnClickListener(block)
}

fun dp2px(dp: Int): Int = (dp2px(dp.toFloat()) + 0.5f).toInt()

fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("intDp2px")
fun Int.dp2px(): Int = dp2px(this)

val Int.dp2px: Int get() = dp2px(this)

fun sp2px(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

@JvmName("intSp2px")
fun Int.sp2px(): Int = sp2px(this)

fun View?.resize(width: Int, height: Int) {
    if (this == null) return
    val params = layoutParams ?: return
    params.width = width
    params.height = height
    layoutParams = params
}

@JvmName("resizeOf")
fun resize(view: View?, width: Int, height: Int) = view.resize(width, height)

fun View?.updateHeight(height: Int) {
    if (this == null) return
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

@JvmName("updateHeightOf")
fun updateHeight(view: View?, height: Int) = view.updateHeight(height)

fun View?.updateWidth(width: Int) {
    if (this == null) return
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

fun View.getLocationYInWindow(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

fun View.getLocationYOnScreen(): Int = IntArray(2).also { getLocationOnScreen(it) }[1]

/**
 * Calls block with the new text after each change.
 */
fun TextView?.afterTextChanged(block: (String) -> Unit) {
    this?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s?.toString() ?: "")
    })
}

fun Activity.hideSoftKeyboard() = KeyboardUtils.hideSoftInput(this)

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

fun Fragment.hideSoftKeyboard() {
    activity?.let { KeyboardUtils.hideSoftInput(it) }
}

fun showSoftKeyboard(view: View) = KeyboardUtils.showSoftInput(view)

fun Context.getScreenWidthPx(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthPxOf")
fun getScreenWidthPx(context: Context) = context.getScreenWidthPx()

fun Context.getScreenHeightPx(): Int = resources.displayMetrics.heightPixels

@JvmName("getScreenHeightPxOf")
fun getScreenHeightPx(context: Context) = context.getScreenHeightPx()

fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, id: Int) = context.getColorCompat(id)
