/*
 * Binds AppointOrder records, each combining an appointmentOrder, an order and a machine, into
 * order rows. The program name and prices come from order. The status code of appointmentOrder
 * chooses the status label and which of the delete, pay and cancel controls appear. The refund
 * flag can then force the cancel button on. The delete, pay and cancel controls are registered as
 * child-click targets, so every action is handled by the adapter's child-click listener.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.brarerex.user.R
import com.brarerex.user.entity.my.AppointOrder
import com.brarerex.user.manager.C
import java.math.BigDecimal

/**
 * Describe:预约的订单的适配器
 */
class AppointOrderAdapter :BaseQuickAdapter<AppointOrder, BaseViewHolder>(R.layout.item_order_my, null) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.ivDel)
        addChildClickViewIds(R.id.btnPay)
        addChildClickViewIds(R.id.btnCancel)
        return super.onCreateViewHolder(parent, viewType)
    }
    override fun convert(holder: BaseViewHolder, appoint: AppointOrder) {
        val item = appoint.appointmentOrder
        holder.setText(R.id.tvDate, item.createTime)
        holder.setText(R.id.tvName, item.goodsName)
        holder.getView<ImageView>(R.id.ivImg)
            .loadImage(C.shopClassifyIcon[appoint.machine.parentTypeId])//机器的大类ID
        holder.setText(R.id.tvProgram, appoint.order.machineFunctionName)//机器的功能名称

        // The saving is markPrice minus payPrice. With 20.00 and 15.50 it is 4.50, giving "优惠
        // ¥4.50 实付 " followed by "¥15.50".
        val disPrice = BigDecimal(appoint.order.markPrice).subtract(BigDecimal(appoint.order.payPrice))
        // The comparison goes through compareTo, which ignores scale, so a "0.00" difference or a
        // negative one hides both discount lines.
        if (disPrice > BigDecimal.ZERO) {
            holder.setGone(R.id.tvDistancePrice, false)
            holder.setGone(R.id.tvRealPrice, false)
            holder.setText(R.id.tvDistancePrice, "优惠 ¥${disPrice} 实付 ")
            holder.setText(R.id.tvRealPrice, "¥${appoint.order.payPrice}")
        } else {
            holder.setGone(R.id.tvDistancePrice, true)
            holder.setGone(R.id.tvRealPrice, true)
        }
        holder.setText(R.id.tvPrice, "¥${appoint.order.markPrice}")
        // The delete icon is hidden for statuses 201, 202 and 501 and shown for every other code,
        // including codes the when below does not list.
        holder.setGone(
            R.id.ivDel,
            item.status == 201 || item.status == 202 || item.status == 501
        )
        // Both buttons are hidden first because holders are reused. Each status branch then
        // reveals only the buttons it needs.
        holder.setGone(R.id.btnPay, true)
        holder.setGone(R.id.btnCancel, true)
        when (item.status) {
            201 -> {
                holder.setText(R.id.tvStatus, "已预约")
                holder.setText(R.id.btnCancel, "取消预约")
                holder.setGone(R.id.btnCancel, false)
            }

            202 -> {
                holder.setText(R.id.tvStatus, "已生效")
            }

            203 -> {
                holder.setText(R.id.tvStatus, "已完成")
            }

            301 -> {
                holder.setText(R.id.tvStatus, "预约失败")
            }

            302 -> {
                holder.setText(R.id.tvStatus, "已取消")
            }

            303 -> {
                holder.setText(R.id.tvStatus, "已失效")
            }

            501 -> {//未支付
                holder.setText(R.id.tvStatus, "未支付")
                holder.setText(R.id.btnCancel, "取消订单")
                holder.setGone(R.id.btnCancel, false)
                holder.setText(R.id.btnPay, "立即支付")
                holder.setGone(R.id.btnPay, false)
            }

            502 -> {
                holder.setText(R.id.tvStatus, "已预约")
                holder.setText(R.id.btnCancel, "取消预约")
                holder.setGone(R.id.btnCancel, false)
            }

            503 -> {
                holder.setText(R.id.tvStatus, "支付超时")
            }
        }
        // A refund overrides the status branch: cancel is shown with the "取消预约" label even where
        // the status hid it, and for 501 this replaces "取消订单".
        if (appoint.refund) {
            holder.setText(R.id.btnCancel, "取消预约")
            holder.setGone(R.id.btnCancel, false)
        }
    }
}
