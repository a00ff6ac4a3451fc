/*
 * Supplies a boolean extra from the activity's launching intent, read fresh on each call.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity

// 读取 Intent 中的布尔参数，缺失时为 false
internal class BooleanIntentExtra(
    private val thisIntent: Activity,
    private val key: String
) : () -> Any? {
    override fun invoke(): Any {
        // A missing intent, missing key or non-Boolean value yields false.
        return thisIntent.intent?.extras?.get(key) as? Boolean ?: false
    }

}
