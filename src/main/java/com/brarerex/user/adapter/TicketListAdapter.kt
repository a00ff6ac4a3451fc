/*
 * Lists tickets per shop with the balance and the principal and bonus points. The detail, recharge
 * and refund views are registered for child clicks that the screen handles.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.TicketBean

class TicketListAdapter : BaseQuickAdapter<TicketBean, BaseViewHolder>(R.layout.item_ticket_list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before super creates the holder, so the base adapter can set up click
        // handling for these ids on it.
        addChildClickViewIds(R.id.tvDetail)
        addChildClickViewIds(R.id.tvRecharge)
        addChildClickViewIds(R.id.tvRefund)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: TicketBean) {
        holder.setText(R.id.tvShopName,item.shopName)
        holder.setText(R.id.tvBalance,item.totalAmount)
        holder.setText(R.id.tvAmount,"本金${item.principalAmount}点  赠送${item.presentAmount}点")
        // The refund button is removed from the layout when isAllowRefund is 0 and shown for any
        // other value.
        holder.setGone(R.id.tvRefund,item.isAllowRefund == 0)
    }
}
