/*
 * Binds each IntegralBean to one row of the points history list. The row gets the type label and
 * the time. A sign and a text colour are chosen from the positive flag, and the arrow depends on
 * whether a detail URL exists.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.IntegralBean

class IntegralAdapter : BaseQuickAdapter<IntegralBean, BaseViewHolder>(R.layout.item_integral_list){
    override fun convert(holder: BaseViewHolder, item: IntegralBean) {
        holder.setText(R.id.tvSubType,item.subType)
        holder.setText(R.id.tvTime,item.integralTime)
        // The arrow is shown only when the URL is not empty, so it marks which rows have a detail
        // page.
        holder.setVisible(R.id.ivArrows, item.recordDetailUrl.isNotEmpty())

        // The sign comes from the flag, not from amount, so amount is printed as it is after the
        // "+" or "-".
        if(item.positive){
            holder.setText(R.id.tvAmount,"+${item.amount}")
            holder.setTextColorRes(R.id.tvAmount,R.color.common_text_color)
        }else{
            holder.setText(R.id.tvAmount,"-${item.amount}")
            holder.setTextColorRes(R.id.tvAmount,R.color.color_main)
        }
    }
}
