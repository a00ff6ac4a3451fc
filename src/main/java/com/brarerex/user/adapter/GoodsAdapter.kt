/*
 * Binds order SKU rows with a name, a price and an icon chosen by the `brandTypes` code. The price
 * gets a "折扣价" prefix when `commissionTrade` is true. Quantity visibility and image padding are
 * reset on every bind, since holders are recycled. Only the detergent and disinfectant codes add
 * 8dp padding and an "x" quantity taken from `markMinutes`. The dryer code appends `markMinutes`
 * and "分钟" to the name.
 */
package com.brarerex.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.my.SkuItem
import com.brarerex.user.extensions.dp2px

class GoodsAdapter :
        BaseQuickAdapter<SkuItem, BaseViewHolder>(R.layout.item_goods) {

    override fun convert(holder: BaseViewHolder, item: SkuItem) {
        holder.setText(R.id.tvName, item.skuName)
        // Hidden by default; only the disinfectant and detergent branches can show it again.
        holder.setGone(R.id.tvNum, true)
        holder.setText(R.id.tvPrice, "¥" + item.originPrice)

        if (item.commissionTrade) {
            holder.setText(R.id.tvPrice, "折扣价¥" + item.originPrice)
        }
        // Padding is cleared so a recycled view does not keep the 8dp inset from a previous item.
        holder.getView<View>(R.id.ivImg).setPadding(0, 0, 0, 0)
        // Codes are matched as exact strings; the short and long forms ("2"/"1002" and "1"/"1001")
        // share a branch.
        when (item.brandTypes) {
            "00" -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_wash)
            }
            "1002", "2" -> {
                //消毒液
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_disinfectant)
                holder.getView<View>(R.id.ivImg).setPadding(dp2px(8), dp2px(8), dp2px(8), dp2px(8))
                //显示数量
                if (item.markMinutes.isNotBlank()) {
                    holder.setGone(R.id.tvNum,false)
                    holder.setText(R.id.tvNum, "x" + item.markMinutes)
                }
            }
            "1001", "1" -> {
                //洗衣液
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_detergent)
                holder.getView<View>(R.id.ivImg).setPadding(dp2px(8), dp2px(8), dp2px(8), dp2px(8))
                //显示数量
                if (item.markMinutes.isNotBlank()) {
                    holder.setGone(R.id.tvNum,false)
                    holder.setText(R.id.tvNum, "x" + item.markMinutes)
                }
            }
            "c9892cb4-bd78-40f6-83c2-ba73383b090a" -> {
                //洗衣
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_wash)
            }
            "4a245cde-538b-47d8-aa35-dd4a28c0e901" -> {
                //烘干
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_dryer)
                // For example, `skuName` "Dryer" with `markMinutes` "30" becomes "Dryer 30分钟".
                holder.setText(R.id.tvName, item.skuName+" "+item.markMinutes+"分钟")
            }
            "4eeb1b0a-d006-49cc-bf17-73c20599057b" -> {
                //风筒
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_hair)
            }
            "4eeb1b0a-d006-49cc-bf17-73c20599057c" -> {
                //充电桩
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_charging)
            }
            "4eeb1b0a-d006-49cc-bf17-73c20599057e" -> {
                //饮水
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_water)
            }
            "493075751319372662" -> {
                //淋浴
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_shower)
            }
            "ef5b8f13-36ec-44fb-8179-38627abd9be0" -> {
                //洗鞋
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_shoes)
            }
            else -> {
                // Unrecognized codes call `load` with null instead of an icon resource.
                holder.getView<ImageView>(R.id.ivImg).load(null)
            }
        }

    }


}
