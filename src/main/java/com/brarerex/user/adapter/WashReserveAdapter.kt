/*
 * Lists machine types by name, with a button on each row that reports through the adapter's child
 * click listener.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.home.ShopTypeBean

class WashReserveAdapter :
    BaseQuickAdapter<ShopTypeBean,BaseViewHolder>(R.layout.item_wash_reserve) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registers btn so that a tap on it in any row goes to the child click listener.
        addChildClickViewIds(R.id.btn)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ShopTypeBean) {
        holder.setText(R.id.tvName,item.machineTypeName)
    }

}
