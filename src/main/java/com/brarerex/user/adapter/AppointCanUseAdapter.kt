/*
 * Binds WashReserveCanUse rows showing the function name, needed minutes, description, price and
 * start-time cutoff. btnUse is registered before the base class creates each holder, so taps on it
 * reach the adapter's child-click listener.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.WashReserveCanUse

/**
 * Describe:预约可以增加的项目
 */
class AppointCanUseAdapter :
    BaseQuickAdapter<WashReserveCanUse, BaseViewHolder>(R.layout.item_appoint_can_use, null) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.btnUse)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: WashReserveCanUse) {
        holder.setText(R.id.tvName, item.functionName)
        // Values are shown through toString with fixed suffixes: needMinutes 30 shows "30分钟" and a
        // startTime of 10 shows "10前".
        holder.setText(R.id.tvElapsedTime, item.needMinutes.toString() + "分钟")
        holder.setText(R.id.tvFunctionDescribe, "·" + item.functionDescribe)
        holder.setText(R.id.tvPrice, item.price)
        holder.setText(R.id.tvStartTime, item.startTime.toString() + "前")

    }
}
