/*
 * Reads the key from the activity's intent extras, returning an empty string when it is absent or
 * not a String.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity

class StringExtraLoader(private val activity: Activity, private val key: String) : () -> Any {
    override fun invoke(): Any {
        val extras = activity.intent
        val result = extras?.extras?.get(key)
        return result as? String ?: ""
    }
}
