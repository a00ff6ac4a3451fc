/*
 * Binds dryer function options to selectable price cards. The price shown next to the original
 * per-minute price depends on whether the user has a VIP card and on the item's discountPrice and
 * vipDiscountPrice. Those prices are parsed as floats, so they must be numeric strings.
 * item.isSelect switches the card between orange with white text and white with themed colours.
 * Change the VIP flag through setVipCard, then rebind the rows, for existing rows to reflect it.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.scan.Function

class DryerMachineSkuAdapter(vipCard: Boolean) : BaseQuickAdapter<Function.Item, BaseViewHolder>(R.layout.item_dryer_machine_sku) {

    val time = MutableLiveData<Int>()

    /**
     * This flag is read only in convert, so rows that are already bound keep their labels until
     * they are bound again.
     */
    private var vipCard = vipCard

    fun setVipCard(vipCard: Boolean) {
        this.vipCard = vipCard
    }

    override fun convert(holder: BaseViewHolder, item: Function.Item) {
        holder.setText(R.id.tvTitle, item.functionName)
        holder.setText(R.id.tvMinutes, "约${item.deedMinutes}分钟·")
        holder.setText(R.id.tvInfo, item.functionDescribe)
        // The price label views are made visible first, because a recycled row may have had them
        // hidden by the no-discount branches.
        holder.setGone(R.id.textVip, false)
        holder.setGone(R.id.textM, false)
        holder.setGone(R.id.tvVipPrice, false)
        if (vipCard) {
            if (vipCard && item.vipDiscountPrice.toFloat() > 0) {
                // With a positive VIP price, the limited-time price wins only if it is positive
                // and not above the VIP price. For example, VIP 0.8 with discount 0.6 shows 0.6 as
                // limited, and with discount 0 it shows 0.8 as the member price.
                if (item.discountPrice.toFloat() > 0 && (item.discountPrice.toFloat() <= item.vipDiscountPrice.toFloat())) {
                    holder.setText(R.id.textVip, "限时")
                    holder.setText(R.id.tvVipPrice, item.discountPrice)
                } else {
                    holder.setText(R.id.textVip, "会员")
                    holder.setText(R.id.tvVipPrice, item.vipDiscountPrice)
                }
            } else if (item.discountPrice.toFloat() > 0 && (item.discountPrice.toFloat() < item.price.toFloat())) {
                holder.setText(R.id.textVip, "限时")
                holder.setText(R.id.tvVipPrice, item.discountPrice)
            } else {
                holder.setGone(R.id.textVip, true)
                holder.setGone(R.id.textM, true)
                holder.setGone(R.id.tvVipPrice, true)
            }

        } else {
            if (item.discountPrice.toFloat() > 0 && (item.discountPrice.toFloat() < item.price.toFloat())) {
                holder.setText(R.id.textVip, "限时")
                holder.setText(R.id.tvVipPrice, item.discountPrice)
            } else {
                holder.setGone(R.id.textVip, true)
                holder.setGone(R.id.textM, true)
                holder.setGone(R.id.tvVipPrice, true)
            }
        }
        holder.setText(R.id.tvOldPrice, "原价 ¥${item.price}元/分钟")
        // Every colour is set in both branches, so a recycled row never mixes selected and
        // unselected styles.
        if (item.isSelect) {
            holder.getView<CardView>(R.id.cvTop).setCardBackgroundColor(Color.parseColor("#FF8B36"))
            holder.setTextColorRes(R.id.tvTitle, R.color.white)
            holder.setTextColorRes(R.id.textVip, R.color.white)
            holder.setTextColorRes(R.id.textM, R.color.white)
            holder.setTextColorRes(R.id.tvVipPrice, R.color.white)
            holder.setTextColorRes(R.id.tvMinutes, R.color.white)
            holder.setTextColorRes(R.id.tvInfo, R.color.white)
            holder.setTextColorRes(R.id.tvOldPrice, R.color.text_white_80)
        } else {
            holder.getView<CardView>(R.id.cvTop).setCardBackgroundColor(Color.parseColor("#ffffff"))
            holder.setTextColorRes(R.id.tvTitle, R.color.black)
            holder.setTextColorRes(R.id.textVip, R.color.common_text_color)
            holder.setTextColorRes(R.id.textM, R.color.common_cancel_text_color)
            holder.setTextColorRes(R.id.tvVipPrice, R.color.common_cancel_text_color)
            holder.setTextColorRes(R.id.tvMinutes, R.color.common_accent_color)
            holder.setTextColorRes(R.id.tvInfo, R.color.common_text_second_color)
            holder.setTextColorRes(R.id.tvOldPrice, R.color.common_text_hint_color)
        }

    }
}
