/*
 * Reads a String intent extra on each call, returning an empty string when missing or not a
 * String.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity

internal class ActivityStringExtraAlt(private val activity: Activity, private val key: String) : () -> Any? {
    override fun invoke(): Any? = activity.intent?.extras?.get(key).let { if (it is String) it else "" }
}
