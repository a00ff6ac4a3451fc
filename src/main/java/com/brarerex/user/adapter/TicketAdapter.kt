/*
 * Binds stored-value tickets with their balance, principal and bonus amounts and shop name. It
 * registers ivStoreGo for child clicks and cycles the card background through four images by row
 * position.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.TicketBean

class TicketAdapter : BaseQuickAdapter<TicketBean, BaseViewHolder>(R.layout.item_ticket) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.ivStoreGo)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: TicketBean) {
        holder.setText(R.id.tvBalance, item.totalAmount)
            .setText(R.id.tvInformation, item.principalAmount + " 本金   " + item.presentAmount + " 赠送")
            .setText(R.id.useRule, "适用店铺：" + item.shopName)

        // Position 0 takes bg_ticket_1, and position 5 takes bg_ticket_2 (5 % 4 = 1). A negative
        // position such as -1 leaves a negative remainder, reaches else and keeps the old
        // background.
        when (holder.layoutPosition % 4) {
            0 -> {
                holder.setBackgroundResource(R.id.viewRoot, R.mipmap.bg_ticket_1)
            }
            1 -> {
                holder.setBackgroundResource(R.id.viewRoot, R.mipmap.bg_ticket_2)
            }
            2 -> {
                holder.setBackgroundResource(R.id.viewRoot, R.mipmap.bg_ticket_3)
            }
            3 -> {
                holder.setBackgroundResource(R.id.viewRoot, R.mipmap.bg_ticket_4)
            }
            else -> {}
        }
    }
}
