/*
 * Fills every row with the same fixed task text, points and icon; the item string itself is never
 * read.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R

class SignDailyTaskAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_daily_task) {
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tvGoodsName,"一周烘干两次")
        holder.setText(R.id.tvIntegral,"积分+10")
        holder.setImageResource(R.id.ivIcon,R.mipmap.ic_meg_type_2)
    }
}
