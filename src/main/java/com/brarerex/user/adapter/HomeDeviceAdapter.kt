/*
 * Binds each HomeFunctionBean into an item_home_device row: its icon resource and name are set,
 * and the ivLabel image shows only when the item's type is exactly "-1".
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.home.HomeFunctionBean

/**
 * 设备列表
 */
class HomeDeviceAdapter : BaseQuickAdapter<HomeFunctionBean, BaseViewHolder>(R.layout.item_home_device) {
    override fun convert(holder: BaseViewHolder, item: HomeFunctionBean) {
        holder.setImageResource(R.id.ivImg, item.img)
        holder.setText(R.id.tvName, item.text)
        holder.setGone(R.id.ivLabel, item.type != "-1")
    }
}
