/*
 * Returns the String extra under key; a missing intent, extras or value gives an empty string.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.app.Activity

class HairGoodsSkuNewActStringExtra3(
    private val activity: Activity,
    private val key: String
) : () -> Any {
    override fun invoke(): Any {
        val extra = activity.intent?.extras?.get(key)
        return if (extra is String) extra else ""
    }
}
