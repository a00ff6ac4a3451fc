/*
 * Shows refund records with a yen-prefixed price, the time, and a status label whose text and
 * colour follow the status code.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.RefundRecordsBean

class TicketRefundRecordsAdapter  : BaseQuickAdapter<RefundRecordsBean, BaseViewHolder>(R.layout.item_ticket_records) {
    override fun convert(holder: BaseViewHolder, item: RefundRecordsBean) {
        holder.setText(R.id.tvAmount,"¥${item.price}")
        holder.setText(R.id.tvTime,item.createTime)
        // Codes 10 and 20 read as under review, 15 as refund cancelled, 30 as refunded, 40 as
        // refund failed and 50 as rejected. Any other code matches no branch, so the status view
        // keeps whatever the layout or a previous row left in it.
        when(item.status){
            10,20 ->{
                holder.setTextColor(R.id.tvStatus, Color.parseColor("#FF7B2B"))
                holder.setText(R.id.tvStatus,"审核中")
            }
            15 -> {
                holder.setTextColor(R.id.tvStatus, Color.parseColor("#999999"))
                holder.setText(R.id.tvStatus,"取消退款")
            }
            30 -> {
                holder.setTextColor(R.id.tvStatus, Color.parseColor("#999999"))
                holder.setText(R.id.tvStatus,"已退款")
            }
            40 -> {
                holder.setTextColor(R.id.tvStatus, Color.parseColor("#FF2727"))
                holder.setText(R.id.tvStatus,"退款失败")
            }
            50 -> {
                holder.setTextColor(R.id.tvStatus, Color.parseColor("#FF2727"))
                holder.setText(R.id.tvStatus,"已拒绝")
            }
        }
    }
}
