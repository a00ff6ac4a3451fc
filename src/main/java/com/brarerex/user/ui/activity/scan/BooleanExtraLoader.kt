/*
 * Each call reads the activity's current intent extra for the key, giving false when it is
 * missing, null or not a Boolean.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity

class BooleanExtraLoader(
    private val activity: Activity,
    private val key: String
) : () -> Any {
    override fun invoke(): Any {
        val extras = activity.intent
        val result = extras?.extras?.get(key)
        return result as? Boolean ?: false
    }
}
