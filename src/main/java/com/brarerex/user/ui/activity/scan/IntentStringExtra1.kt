/*
 * Reads the String extra under key from the activity's current intent.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity

/**
 * 从 Intent extras 中读取字符串，不存在时返回空串
 */
class IntentStringExtra1(private val activity: Activity, private val key: String) : () -> String {
    override fun invoke(): String {
        val intent = activity.intent
        val extras = intent?.extras
        val value = if (intent == null || extras == null) null else extras[key]
        // Returns an empty string for a missing intent, extras or key, or for a non-String value.
        return if (value is String) value else ""
    }
}
