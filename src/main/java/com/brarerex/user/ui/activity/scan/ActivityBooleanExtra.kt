/*
 * Reads a Boolean intent extra on demand, yielding false when absent or not Boolean.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity

internal class ActivityBooleanExtra(private val activity: Activity, private val key: String) : () -> Any? {
    override fun invoke(): Any? = activity.intent?.extras?.get(key).let { if (it is Boolean) it else false }
}
