/*
 * Binds Sku entries into the same item_wash_sku row layout, reading the name, unit as minutes and
 * feature text. The price tier runs from the member price, to the discount price, to the plain
 * list price. Each tier decides which of the label and struck original price are visible and what
 * color the current price takes. The row's selected state mirrors item.isSelect on every bind.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.scan.Sku

class WashSkuAdapter(private val vipCard: Boolean) :
    BaseQuickAdapter<Sku, BaseViewHolder>(R.layout.item_wash_sku) {
    override fun convert(holder: BaseViewHolder, item: Sku) {
        holder.setText(R.id.tv_sku_name, item.name)
        holder.setText(R.id.tv_washing_time, "${item.unit}分钟")
        holder.setText(R.id.tv_feature, item.feature)
        // 价格显示：会员价、折扣价或原价
        if (vipCard && item.vipDiscountPrice.toDouble() < item.price.toDouble() && item.vipDiscountPrice.toDouble() < item.discountPrice.toDouble()){
            holder.setGone(R.id.tv_price_text, false)
            holder.setGone(R.id.tv_original_price, false)
            holder.setText(R.id.tv_price_text, "会员价")
            holder.setText(R.id.tv_current_price, item.vipDiscountPrice)
            holder.setText(R.id.tv_original_price, " ¥${item.price}")
            // Setting flags overwrites the paint's existing flags, which is why anti-aliasing is
            // included with strikethrough.
            holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            holder.setTextColor(R.id.tv_price_text, Color.parseColor("#EB9B2B"))
            holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#EB9B2B"))
            holder.setTextColor(R.id.tv_current_price, Color.parseColor("#EB9B2B"))
        }else if (item.discountPrice.toDouble() < item.price.toDouble()) {
            holder.setGone(R.id.tv_price_text, false)
            holder.setGone(R.id.tv_original_price, false)
            holder.setText(R.id.tv_price_text, "折扣价")
            holder.setText(R.id.tv_current_price, item.discountPrice)
            holder.setText(R.id.tv_original_price, " ¥${item.price}")
            holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            holder.setTextColor(R.id.tv_price_text, Color.parseColor("#FF6421"))
            holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#FF6421"))
            holder.setTextColor(R.id.tv_current_price, Color.parseColor("#FF6421"))
        } else {
            // A discount equal to or above the list price also lands here, and the label and
            // original price are simply hidden.
            holder.setGone(R.id.tv_price_text, true)
            holder.setGone(R.id.tv_original_price, true)
            holder.setText(R.id.tv_current_price, item.price)
            holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#333333"))
            holder.setTextColor(R.id.tv_current_price, Color.parseColor("#333333"))
        }

        // 更新选中状态
        holder.getView<View>(R.id.rootView).isSelected = item.isSelect
    }
}
