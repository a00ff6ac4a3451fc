/*
 * Shows water options as name chips whose width depends on the option count and whose colors
 * follow isSelect. With one or two options, each chip is half of the screen width minus 101 dp;
 * with more, chips are a fixed 100 dp wide.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.getScreenWidthPx
import com.brarerex.user.extensions.updateWidth

class WaterSkuAdapter : BaseQuickAdapter<Sku, BaseViewHolder>(R.layout.item_water_sku) {
    override fun convert(holder: BaseViewHolder, item: Sku) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tvName)
        tvName.text = item.name
        if (data.size <= 2) {
            val screenWidth = context.getScreenWidthPx()
            // For example, a 1080 px screen at density 3 gives (1080 - 303) / 2, about 388 px per
            // chip.
            val length = (screenWidth - 101.dp2px()) / 2
            tvName.updateWidth(length)
        } else {
            tvName.updateWidth(100.dp2px())
        }
        if (item.isSelect) {
            tvName.setTextColor(Color.parseColor("#3877FE"))
            // SRC_IN keeps the background's shape but fills it with the tint: light blue when
            // selected, light grey otherwise.
            tvName.background.colorFilter =
                PorterDuffColorFilter(Color.parseColor("#EBF2FF"), PorterDuff.Mode.SRC_IN)
        } else {
            tvName.setTextColor(Color.parseColor("#7E7E7E"))
            tvName.background.colorFilter =
                PorterDuffColorFilter(Color.parseColor("#F7F7F7"), PorterDuff.Mode.SRC_IN)
        }
    }
}
