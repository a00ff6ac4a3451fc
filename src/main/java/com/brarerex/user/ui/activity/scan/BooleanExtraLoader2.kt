/*
 * Each call reads the key from the activity's intent extras, returning false unless the stored
 * value is a Boolean.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity

class BooleanExtraLoader2(
    private val activity: Activity,
    private val key: String
) : () -> Any {
    override fun invoke(): Any {
        val extras = activity.intent
        val result = extras?.extras?.get(key)
        return result as? Boolean ?: false
    }
}
