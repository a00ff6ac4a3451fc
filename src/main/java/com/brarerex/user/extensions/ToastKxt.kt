/*
 * Every toast variant goes to one dark toast with 12-size text at the bottom, offset by
 * dp2px(100). The context and duration arguments are ignored.
 */
package com.brarerex.user.extensions

import android.content.Context
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

fun toast(msg: String) {
    ToastUtils
        .make()
        .setGravity(Gravity.BOTTOM,0, dp2px(100))
        .setMode(ToastUtils.MODE.DARK)
        .setTextSize(12)
        .show(msg)
}

/**
 * Both of these would compile to toast(Context, String), so distinct JVM names keep them apart.
 */
@JvmName("toastFrom")
fun Context.toast(msg: String) = com.brarerex.user.extensions.toast(msg)

@JvmName("toastWith")
fun toast(context: Context, msg: String) = com.brarerex.user.extensions.toast(msg)

/** Every caller passes the short duration, which the toast above already uses. */
fun toast(msg: String, duration: Int) = toast(msg)
