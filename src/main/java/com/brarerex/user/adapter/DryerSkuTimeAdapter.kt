/*
 * Renders fixed-price time options as selectable items, each showing minutes, a description and a
 * price. The price follows a priority: member price, then discount price, then list price.
 * Discounted prices are the factor times the price, computed with `BigDecimal` and rounded half-up
 * to two decimals, with the list price struck through beside them. `isPulse` chooses `realTime`
 * over `time` for the minutes label, and `setPulse` affects only later binds.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.scan.FixedPrice
import java.math.BigDecimal

/**
 * `vipCard` is fixed at construction, while `isPulse` can be changed through `setPulse`.
 */
class DryerSkuTimeAdapter(private var isPulse:Boolean=false,private val vipCard: Boolean) :
        BaseQuickAdapter<FixedPrice, BaseViewHolder>(R.layout.item_dryer_sku_time) {

    fun setPulse(isPulse: Boolean) {
        this.isPulse = isPulse
    }

    override fun convert(holder: BaseViewHolder, item: FixedPrice) {
        // The item's `selected` flag is mirrored onto the root view's selected state.
        holder.getView<View>(R.id.clRoot).isSelected = item.selected
        if(isPulse){
            holder.setText(R.id.tvTime, item.realTime + "分钟")
        }else{
            holder.setText(R.id.tvTime, item.time + "分钟")
        }

        holder.setText(R.id.tvDest, item.desc)
        // The member price applies only when `vipCard` is set and `vipDiscount` is below 1 and
        // also below `discount`. For example, price 10, `vipDiscount` 0.85 and `discount` 0.9 give
        // 8.50.
        if(vipCard && item.vipDiscount.toDouble() < 1 && item.vipDiscount.toDouble() < item.discount.toDouble()){
            holder.setGone(R.id.tv_price_text, false)
            holder.setGone(R.id.tv_original_price, false)
            holder.setText(R.id.tv_price_text, "会员价")
            // Building `BigDecimal` from the strings keeps 0.85 exact before scaling; 0.85 × 10
            // rounds to 8.50.
            val discountPrice = BigDecimal(item.vipDiscount).multiply(BigDecimal(item.price)).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            )
            holder.setText(R.id.tv_current_price, discountPrice.toString())
            holder.setText(R.id.tv_original_price, " ¥${item.price}")
            holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            holder.setTextColor(R.id.tv_price_text, Color.parseColor("#EB9B2B"))
            holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#EB9B2B"))
            holder.setTextColor(R.id.tv_current_price, Color.parseColor("#EB9B2B"))
        }else if (item.discount.toDouble() < 1) {
            holder.setGone(R.id.tv_price_text, false)
            holder.setGone(R.id.tv_original_price, false)
            holder.setText(R.id.tv_price_text, "折扣价")
            val discountPrice = BigDecimal(item.discount).multiply(BigDecimal(item.price)).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            )
            holder.setText(R.id.tv_current_price, discountPrice.toString())
            holder.setText(R.id.tv_original_price, " ¥${item.price}")
            holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            holder.setTextColor(R.id.tv_price_text, Color.parseColor("#FF6421"))
            holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#FF6421"))
            holder.setTextColor(R.id.tv_current_price, Color.parseColor("#FF6421"))
        } else {
            // At full price the label and original-price views are hidden and the raw price string
            // is shown in dark gray.
            holder.setGone(R.id.tv_price_text, true)
            holder.setGone(R.id.tv_original_price, true)
            holder.setText(R.id.tv_current_price, item.price)
            holder.setTextColor(R.id.tv_price_symbol, Color.parseColor("#333333"))
            holder.setTextColor(R.id.tv_current_price, Color.parseColor("#333333"))
        }
    }
}
