/*
 * Shows the received real price in the activity's original-price text view, resetting the view's
 * text color and adding a fixed label and ¥ sign.
 */
package com.brarerex.user.ui.activity.scan.wash

import androidx.core.content.ContextCompat
import com.brarerex.user.R

internal class RealPriceFunction(private val act: WashSkuAct) : Function1<String, Unit> {
    override fun invoke(realPrice: String) {
        act.mBinding.also {
            it.tvOriginalPrice.setTextColor(ContextCompat.getColor(act, R.color.text_color))
            it.tvOriginalPrice.text = "洗护用品 ¥${realPrice}"
        }
    }
}
