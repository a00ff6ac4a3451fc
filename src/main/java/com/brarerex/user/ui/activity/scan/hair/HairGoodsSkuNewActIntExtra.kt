/*
 * Returns the activity intent's extra under key if it is an Int, otherwise 101.
 */
package com.brarerex.user.ui.activity.scan.hair

import android.app.Activity

class HairGoodsSkuNewActIntExtra(
    private val activity: Activity,
    private val key: String
) : () -> Any {
    override fun invoke(): Any {
        val extra = activity.intent?.extras?.get(key)
        return if (extra is Int) extra else 101
    }
}
