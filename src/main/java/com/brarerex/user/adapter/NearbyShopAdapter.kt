/*
 * Binds a nearby ShopItem into a card with its name, open state, address, distance, free machine
 * count, optional discount tags and a reserve button. The constructor's type string decides which
 * name field is shown and whether reserving can be offered.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.home.ShopItem
import com.brarerex.user.extensions.toFixed

class NearbyShopAdapter(val type: String) :
    BaseQuickAdapter<ShopItem, BaseViewHolder>(R.layout.item_nearby_shop) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.tvReserve)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ShopItem) {
        // For type "004" or "10" the row shows positionName instead of name.
        if (type == "004" || type == "10") {
            holder.setText(R.id.tvName, item.positionName)
        } else {
            holder.setText(R.id.tvName, item.name)
        }
        // The shop shows as open if either status or shopState equals 2; any other combination
        // shows it as resting.
        if (item.status == 2 || item.shopState == 2) {
            holder.setText(R.id.tvStatus, "营业中")
            holder.setTextColorRes(R.id.tvStatus, R.color.common_button_submit_color)
        } else {
            holder.setText(R.id.tvStatus, "休息中")
            holder.setTextColorRes(R.id.tvStatus, R.color.orange)
        }
        holder.setText(R.id.tvAddress, item.address)
        // Distances above 1000 are divided by 1000 and labelled km. Distances of 1000 or less keep
        // the raw value with m.
        if (item.distance > 1000) {
            holder.setText(R.id.tvDistance, "${(item.distance / 1000).toFixed()}km")
        } else {
            holder.setText(R.id.tvDistance, "${item.distance.toFixed()}m")
        }

        if (item.freeMachine > 0) {
            holder.setText(R.id.tvUsableNum, "${item.freeMachine}台可用")
        } else {
            holder.setText(R.id.tvUsableNum, "无可用")
        }

        // A discount of 0.85 is multiplied by 10 to 8.5 before toFixed(1) formats the 折 label.
        // Zero or less hides the tag, and the VIP tag below follows the same rule.
        if (item.timeMarketDiscount > 0) {
            holder.setGone(R.id.tvTimeDiscount, false)
            holder.setText(R.id.tvTimeDiscount, "限时${(item.timeMarketDiscount.toDouble() * 10).toFixed(1)}折")
        } else {
            holder.setGone(R.id.tvTimeDiscount, true)
        }

        if (item.vipDiscount > 0) {
            holder.setGone(R.id.tvVipDiscount, false)
            holder.setText(R.id.tvVipDiscount, "会员${(item.vipDiscount * 10).toFixed(1)}折")
        } else {
            holder.setGone(R.id.tvVipDiscount, true)
        }

        // Reserve is offered only when isReserve is 1 and type is not "5", "2" or "3".
        if (item.isReserve == 1 && type != "5"
            && type != "2"
            && type != "3"
        ) {
            holder.setGone(R.id.tvReserve, false)
        } else {
            holder.setGone(R.id.tvReserve, true)
        }
        addChildClickViewIds(R.id.tvReserve)
    }
}
