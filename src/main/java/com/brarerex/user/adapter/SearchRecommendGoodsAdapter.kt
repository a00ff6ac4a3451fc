/*
 * Binds recommended goods under search, showing image, name, member price, the saving over the
 * original price and a shop-specific original price line. Each bind also logs an exposure event
 * for the item.
 */
package com.brarerex.user.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.MallDataItemBean
import com.brarerex.user.enum_.HomeMallShopTypeEnum
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.util.LoggerUtils
import java.math.BigDecimal

class SearchRecommendGoodsAdapter : BaseQuickAdapter<MallDataItemBean, BaseViewHolder>(R.layout.item_search_recommend_goods) {
    override fun convert(holder: BaseViewHolder, item: MallDataItemBean) {
        // Runs on every bind, so a row scrolled away and back logs its exposure again.
        LoggerUtils.event(LoggerEventEnum.SEARCH_TAG_PRODUCT_EXPOSURE.event, item.name)
        // dontTransform keeps the image untransformed by Glide, and the placeholder shows until
        // loading finishes.
        Glide.with(context)
            .load(item.pict_url)
            .placeholder(R.mipmap.img_load)
            .dontTransform()
            .into(holder.getView<ImageView>(R.id.ivImg))

        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvCurPrice, item.vip_price)
        // Prices that do not parse throw inside the try, which clears tvDiscountPrice.
        // For example, 39.90 and 29.50 give 10.40, shown as 10.4.
        try {
            val sub = BigDecimal(item.original_price).subtract(BigDecimal(item.vip_price))
            holder.setText(R.id.tvDiscountPrice, "直降${sub.stripTrailingZeros().toPlainString()}元")
        } catch (e: Exception) {
            holder.setText(R.id.tvDiscountPrice, "")
            e.printStackTrace()
        }

        // Only these three shop types set tvPrice; any other type leaves that view as this method
        // found it.
        val shopType = item.shop_type
        if (shopType == HomeMallShopTypeEnum.TAO_BAO.shopType) {
            holder.setText(R.id.tvPrice, "淘宝价\n¥${item.original_price}")
        } else if (shopType == HomeMallShopTypeEnum.TIAN_MAO.shopType) {
            holder.setText(R.id.tvPrice, "天猫价\n¥${item.original_price}")
        } else if (shopType == HomeMallShopTypeEnum.TAO_TE.shopType) {
            holder.setText(R.id.tvPrice, "淘特价\n¥${item.original_price}")
        }
    }
}
