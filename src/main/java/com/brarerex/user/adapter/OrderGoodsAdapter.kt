/*
 * Lists the goods in an order with name, original price, an optional quantity and a local icon
 * chosen by goodsCategory. Icons are loaded through the load extension on ImageView from the
 * imported image library.
 */
package com.brarerex.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.scan.GoodsItem
import com.brarerex.user.enum_.GoodsTypeEnum

class OrderGoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_order_goods) {
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        holder.setText(R.id.tvName, item.skuNameForOther)
        // originPrice is shown as given, with no currency sign or formatting added.
        holder.setText(R.id.tvPrice, item.originPrice)
        //只有 soldType=2 且数量>1 时才显示数量
        if (item.soldType == 2 && item.amount > 1) {
            holder.setGone(R.id.tvNum, false)
            // For example, soldType 2 with amount 3 shows "x3"; amount 1, or any other soldType,
            // hides the quantity.
            holder.setText(R.id.tvNum, "x${item.amount}")
        } else {
            holder.setGone(R.id.tvNum, true)
        }

        // Each known category maps to a fixed local icon. A category not listed here clears
        // ivImg.
        when (item.goodsCategory) {
            GoodsTypeEnum.WASH_Goods.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_wash)
            }
            GoodsTypeEnum.SHOE_Goods.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_shoes)
            }
            GoodsTypeEnum.DRYER_Goods.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_dryer)
            }
            GoodsTypeEnum.HAIR_Goods.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_hair)
            }
            GoodsTypeEnum.WATER_Goods.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_water)
            }
            GoodsTypeEnum.CHARGE_Goods.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_charging)
            }
            GoodsTypeEnum.SHOWER_Goods.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_shower)
            }
            GoodsTypeEnum.DETERGENT.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_detergent)
            }
            GoodsTypeEnum.DISINFECTANT.categoryCode -> {
                holder.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_disinfectant)
            }
            else -> {
                // Clearing matters because rows are recycled: without it, a goods row of an
                // unknown category would still show the previous row's icon.
                holder.getView<ImageView>(R.id.ivImg).load(null)
            }
        }
    }
}
