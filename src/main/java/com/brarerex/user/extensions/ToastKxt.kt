package com.brarerex.user.extensions

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

fun toast(msg: String) {
    ToastUtils
        .make()
        .setGravity(Gravity.BOTTOM,0, dp2px(100))
        .setMode("dark")
        .setTextSize(12)
        .show(msg)
}
