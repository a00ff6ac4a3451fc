package com.brarerex.user.ui.activity.scan.wash

import android.app.Activity

// Reads a String extra from the activity's intent, or "" when it is absent or not a String.
class StringExtraLookup1(private val thisIntent: Activity, private val key: String) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Typed Any? but never returns null; the intent is reread per call, so setIntent changes are
     * seen.
     */
    override fun invoke(): Any? {
        val intent = thisIntent.intent
        val extras = intent?.extras
        return when {
            extras != null -> extras[key]
            else -> null
        }.let { if (it is String) it else "" }
    }
}
