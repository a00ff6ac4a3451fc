/*
 * Shows one ticket transaction per row with its remark, shop name and time. Type 100 is shown in
 * the accent colour with a plus sign. Any other type is shown in the plain text colour with a
 * minus sign.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.TicketDetailsBean

class TicketDetailsAdapter  : BaseQuickAdapter<TicketDetailsBean, BaseViewHolder>(R.layout.item_ticket_details) {
    override fun convert(holder: BaseViewHolder, item: TicketDetailsBean) {
        holder.setText(R.id.tvName,item.remark)
        holder.setText(R.id.tvShopName,item.shopName)
        holder.setText(R.id.tvTime,item.createdAt)
        // Example: amount "30" reads "+30" for type 100 and "-30" otherwise. Both branches set
        // both colours, so a reused row never keeps the old colour.
        if (item.type == 100){
            holder.setTextColorRes(R.id.tvName,R.color.common_accent_color)
            holder.setTextColorRes(R.id.tvMoney,R.color.common_accent_color)
            holder.setText(R.id.tvMoney,"+${item.amount}")
        }else{
            holder.setTextColorRes(R.id.tvName,R.color.common_text_color)
            holder.setTextColorRes(R.id.tvMoney,R.color.common_text_color)
            holder.setText(R.id.tvMoney,"-${item.amount}")
        }
    }
}
