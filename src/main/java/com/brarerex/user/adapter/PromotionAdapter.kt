/*
 * Lists the discounts applied to an order, each shown as a negative yuan amount with a label
 * chosen by promotionType.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.Promotions
import java.math.BigDecimal

class PromotionAdapter : BaseQuickAdapter<Promotions, BaseViewHolder>(R.layout.item_pay_order_promotion) {

    override fun convert(holder: BaseViewHolder, item: Promotions) {
        holder.setText(R.id.tvPayNub,"-\u00A5 ${item.discountPrice}")

        // Types 3 and 4 share one label; any other type sets no label text.
        when(item.promotionType) {
            "1" -> {
                holder.setText(R.id.tvTicketName,"vip会员卡")
            }
            "2"  -> {
                holder.setText(R.id.tvTicketName,"限时特惠")
            }
            "3"  -> {
                holder.setText(R.id.tvTicketName,"优惠券")
            }
            "4"  -> {
                holder.setText(R.id.tvTicketName,"优惠券")
            }
            "5"  -> {
                holder.setText(R.id.tvTicketName,"通用小票")
                // Type 5 also shows the ticket count, which is discountPrice times 100 at scale 0:
                // 1.50 becomes 150.
                holder.setText(R.id.tvPayNub,"(${(BigDecimal(item.discountPrice).multiply(BigDecimal("100"))).setScale(0)}小票)-\u00A5 ${item.discountPrice}")
            }

        }
    }
}
