package com.brarerex.user.other

import android.os.SystemClock

/**
 * Tells whether this press follows the previous one within 1.5 seconds.
 */
object DoubleClickHelper {
    private var lastTime = 0L

    fun isOnDoubleClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        val double = now - lastTime < 1500
        lastTime = now
        return double
    }
}
