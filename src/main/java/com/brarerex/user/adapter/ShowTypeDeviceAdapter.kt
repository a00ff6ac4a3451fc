/*
 * Lists the machines of one type. Status 2 shows the sku name with the minutes left in the busy
 * colour; any other status shows the idle label in the other colour.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.home.ShopMachinesListBean

class ShowTypeDeviceAdapter(list: MutableList<ShopMachinesListBean>)  :
    BaseQuickAdapter<ShopMachinesListBean, BaseViewHolder>(R.layout.item_shop_type_device_list,list) {
    override fun convert(holder: BaseViewHolder, item: ShopMachinesListBean) {
        holder.setText(R.id.tvName,item.name)
        // Example: skuName "A" with remainWorkTime 12 gives "A:预计12分钟后完成".
        holder.setText(R.id.tvStatus,if (item.status == 2) "${item.skuName}:预计${item.remainWorkTime}分钟后完成" else "空闲")
        holder.setTextColor(R.id.tvStatus,Color.parseColor(if (item.status == 2)  "#EF5657" else "#1677FF"))
    }
}
