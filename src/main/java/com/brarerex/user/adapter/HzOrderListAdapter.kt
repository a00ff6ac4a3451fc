/*
 * Binds each HzOrderBean to an order row (creation time, goods name, a fixed program label and
 * realPrice in two price views) and registers the delete icon for child-click events.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.HzOrderBean

class HzOrderListAdapter :
    BaseQuickAdapter<HzOrderBean, BaseViewHolder>(R.layout.item_order_list_hz) {

    override fun convert(holder: BaseViewHolder, item: HzOrderBean) {
        // setGone runs on every bind, so a recycled row hides the name view only while goodsName
        // is empty and shows it again otherwise.
        holder.setGone(R.id.tvName, item.goodsName.isEmpty())
        holder.setText(R.id.tvDate, item.thirdCreateTime)
        holder.setText(R.id.tvName, item.goodsName)
        holder.setText(R.id.tvProgram, "饮水")
        holder.setText(R.id.tvPrice, "¥${item.realPrice}")
        holder.setText(R.id.tvRealPrice, " ¥${item.realPrice}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The id is registered before super, because the base adapter attaches its child-click
        // listeners to these ids when it builds the holder.
        addChildClickViewIds(R.id.ivDel)
        return super.onCreateViewHolder(parent, viewType)
    }
}
