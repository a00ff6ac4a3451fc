/*
 * Returns the intent extra under key when it is a String, else an empty string.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.app.Activity

class HairGoodsSkuNewActStringExtra2(
    private val activity: Activity,
    private val key: String
) : () -> Any {
    override fun invoke(): Any {
        val extra = activity.intent?.extras?.get(key)
        return if (extra is String) extra else ""
    }
}
