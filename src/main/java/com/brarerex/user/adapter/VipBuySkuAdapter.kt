/*
 * Renders membership purchase options as tiles whose text sizes and block heights shrink as the
 * option count grows. convert picks those sizes from the size of the whole data list. It then
 * builds the price as one SpannableString, with a smaller "¥" and larger digits, colored by
 * isChecked. Because sizing reads the whole list, a change in item count leaves already bound
 * tiles at their old sizes until they are rebound.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.SaleDescVO
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.sp2px
import com.brarerex.user.extensions.updateHeight
import java.math.BigDecimal

class VipBuySkuAdapter :
    BaseQuickAdapter<SaleDescVO, BaseViewHolder>(R.layout.item_vip_bug_sku) {
    override fun convert(holder: BaseViewHolder, item: SaleDescVO) {
        // Both sizes are in sp and go through sp2px before use, because AbsoluteSizeSpan with one
        // argument takes pixels.
        val priceSize: Int
        val priceUnitSize: Int

        // One or two options get the largest time text, exactly three get a middle size with the
        // tallest price block, and four or more use the compact layout.
        when (data.size) {
            1, 2 -> {
                priceUnitSize = 14
                priceSize = 25
                holder.getView<TextView>(R.id.tvTime).textSize = 20f
                holder.getView<View>(R.id.flPrice).updateHeight(64.dp2px())
                holder.getView<View>(R.id.flTime).updateHeight(53.dp2px())
            }

            3 -> {
                priceUnitSize = 14
                priceSize = 23
                holder.getView<TextView>(R.id.tvTime).textSize = 14f
                holder.getView<View>(R.id.flPrice).updateHeight(77.dp2px())
                holder.getView<View>(R.id.flTime).updateHeight(49.dp2px())

            }

            else -> {
                priceUnitSize = 10
                priceSize = 18
                holder.getView<TextView>(R.id.tvTime).textSize = 14f
                holder.getView<View>(R.id.flPrice).updateHeight(59.dp2px())
                holder.getView<View>(R.id.flTime).updateHeight(38.dp2px())
            }
        }
        holder.setText(R.id.tvTime, "${item.timeInterval}个月")
        // Prices always show two decimals, rounded half up, so 9.9 becomes "¥9.90" and 9.995
        // becomes "¥10.00".
        val bigPrice = BigDecimal(item.price).setScale(2, BigDecimal.ROUND_HALF_UP)
        val spannableString = SpannableString("¥$bigPrice")
        val unitSize = AbsoluteSizeSpan(priceUnitSize.sp2px())
        // Index 0 is the "¥" sign at priceUnitSize; the span from index 1 to the end covers the
        // digits at priceSize.
        spannableString.setSpan(unitSize, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val priceSizeSpan = AbsoluteSizeSpan(priceSize.sp2px())
        spannableString.setSpan(
            priceSizeSpan,
            1,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Checked tiles clear the outer background and style the time and price blocks, and
        // unchecked ones do the reverse; each branch sets all three backgrounds, so a recycled
        // holder keeps no styling from its previous item.
        if (item.isChecked) {
            holder.setBackgroundResource(R.id.clRoot, 0)
            holder.setBackgroundResource(R.id.flTime, R.drawable.shape_vip_sku_1)
            holder.setBackgroundResource(R.id.flPrice, R.drawable.shape_vip_sku_2)
            // This color span covers the whole string, so the sign and the digits are tinted
            // together.
            val color = Color.parseColor("#FF3D2D")
            spannableString.setSpan(
                object : ForegroundColorSpan(color) {},
                0,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            holder.setBackgroundResource(R.id.clRoot, R.drawable.shape_vip_sku_3)
            holder.setBackgroundResource(R.id.flTime, 0)
            holder.setBackgroundResource(R.id.flPrice, 0)
            val color = Color.parseColor("#5C2B12")
            spannableString.setSpan(
                object : ForegroundColorSpan(color) {},
                0,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tvPrice, spannableString)
    }
}
