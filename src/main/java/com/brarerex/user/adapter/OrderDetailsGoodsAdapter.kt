/*
 * Binds one line of an order: the SKU name and original price, a discount price label for
 * commission trades, and an icon chosen by exact match on goodsCategory. For the dryer category,
 * the name is then rewritten to include the marked minutes.
 */
package com.brarerex.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.my.TradeOrderItem

class OrderDetailsGoodsAdapter : BaseQuickAdapter<TradeOrderItem, BaseViewHolder>(R.layout.item_order_goods) {

    override fun convert(holder: BaseViewHolder, item: TradeOrderItem) {
        // tvGoodsName starts as skuName. The two washing branches set the same value again, and
        // only the dryer check below replaces it.
        holder.setText(R.id.tvGoodsName,item.skuName).setText(R.id.tvPrice,item.originPrice)
        if (item.commissionTrade) {
            // This label is written only for commission trades; no branch writes it for other
            // rows.
            holder.setText(R.id.textPay, "折扣价¥")
        }
        // goodsCategory is matched as an exact string against both short codes and long ids.
        // Unmatched categories clear the icon here.
        when (item.goodsCategory) {
            "1" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_detergent_not)
            "2" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_disinfectant_not)
            "00" -> {
                holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_washing_not)
                holder.setText(R.id.tvGoodsName,item.skuName)
            }
            "1001" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_detergent_not)
            "1002" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_disinfectant_not)
            "4a245cde-538b-47d8-aa35-dd4a28c0e901" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_dryer_not)
            "4eeb1b0a-d006-49cc-bf17-73c20599057b" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_hair_dryer_not)
            "4eeb1b0a-d006-49cc-bf17-73c20599057c" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_charging_not)
            "4eeb1b0a-d006-49cc-bf17-73c20599057e" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_water_not)
            "493075751319372662" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_shower_not)
            "ef5b8f13-36ec-44fb-8179-38627abd9be0" -> holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_shoes_not)
            "c9892cb4-bd78-40f6-83c2-ba73383b090a" -> {
                holder.getView<ImageView>(R.id.ivIcon).load(R.mipmap.ic_classify_washing_not)
                holder.setText(R.id.tvGoodsName,item.skuName)
            }
            else -> holder.getView<ImageView>(R.id.ivIcon).load(null)
        }
        // This check runs after the when, so for the category that loads the dryer icon this name
        // wins over skuName. For example, goodsName "Dryer" with markMinutes 30 shows
        // "Dryer-30分钟".
        if (item.goodsCategory == "4a245cde-538b-47d8-aa35-dd4a28c0e901") {
            holder.setText(R.id.tvGoodsName,item.goodsName + "-" + item.markMinutes + "分钟")
        }
    }
}
