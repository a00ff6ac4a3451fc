/*
 * Reads an ArrayList intent extra on each call; a missing value or another type yields a new empty
 * list.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity

internal class ActivityListExtra(private val activity: Activity, private val key: String) : () -> Any? {
    override fun invoke() = activity.intent?.extras?.get(key).let { if (it is ArrayList<*>) it else arrayListOf<Any?>() }
}
