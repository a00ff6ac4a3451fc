/*
 * Renders a multi-type, load-more list for the rebate mall, where each MallDataItemBean's itemType
 * picks one of three layouts registered in init: a scrolling ad banner, a single ad image, or a
 * goods card. Every bind first logs an exposure event, then convert fills the chosen layout. The
 * companion's getSpannableString indents the first line of a goods name so that a shop label can
 * sit before it. Glide loads the remote images into the holders' views.
 */
package com.brarerex.user.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.ad.initBannerAd
import com.brarerex.user.ad.ratioUpHeight
import com.brarerex.user.entity.MallDataItemBean
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.enum_.HomeMallShopTypeEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.util.LoggerUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 返利商城
 */
class HomeMallContentAdapter : BaseMultiItemQuickAdapter<MallDataItemBean, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Item type codes; they must match the itemType values carried by MallDataItemBean for init's
     * layout mapping to apply.
     */
    companion object {
        // 广告-1滚动大图
        const val TYPE_AD_BANNER = 0

        // 广告-2单图
        const val TYPE_AD_IMG = 1

        // 返利商城商品类型
        const val TYPE_MALL_GOODS_A = 2

        /**
         * [label]标签
         * [description]内容
         * [paddingDp]标签与内容之间的距离
         */
        fun getSpannableString(
            context: Context,
            label: String,
            description: String,
            paddingDp: Int
        ): SpannableString {
            // The margin width is the label's character count times the sp_11 dimension, plus the
            // padding converted by dp2px; for example, a two-character label with sp_11 at 33px
            // and 8dp at 24px gives 2 × 33 + 24 = 90px.
            val ss = SpannableString(description)
            //根据实际文本大小来设置span的宽度
            val width = (label.length * context.resources.getDimension(R.dimen.sp_11)
                    + dp2px(paddingDp)).toInt()
            // Only the first line is indented by width; wrapped lines start at margin 0, so the
            // reserved space sits beside the first line alone.
            val span = LeadingMarginSpan.Standard(width, 0)
            ss.setSpan(span, 0, description.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return ss
        }
    }

    init {
        addItemType(TYPE_AD_BANNER, R.layout.item_ad_banner)
        addItemType(TYPE_AD_IMG, R.layout.item_ad_image)
        addItemType(TYPE_MALL_GOODS_A, R.layout.item_home_mall_content)
    }

    override fun convert(holder: BaseViewHolder, item: MallDataItemBean) {
        // 埋点曝光
        val data = mapOf(
            "position" to holder.layoutPosition.toString(),
            "goodsName" to item.name
        )
        // Runs on every bind, so scrolling a row back into view logs it again, with the adapter
        // position it has at bind time.
        LoggerUtils.event("android_home_mall_list_expose", data)
        // 数据渲染
        when (item.itemType) {
            TYPE_AD_BANNER -> {
                // A banner item without adBean returns here and skips the rest of the binding.
                val adBanner = item.adBean ?: return
                val ad = holder.getView<Banner<ImageBean, BannerAdapter<ImageBean, BannerImageHolder>>>(R.id.bannerAd)
                // 初始化
                initBannerAd(context as Activity, ad, true)
                // size
                ratioUpHeight(adBanner.imageSize, ad)
                // data
                ad.setDatas(adBanner.images)
            }
            TYPE_AD_IMG -> {
                // Assumes adBean is set and its first image is an ImageBean; a null adBean throws
                // here, and an empty images list throws on the index below.
                val adImage = item.adBean!!
                ratioUpHeight(adImage.imageSize, holder.getView(R.id.ivImg))
                val url = (adImage.images[0] as ImageBean).imageUrl
                Glide.with(context).load(url).into(holder.getView<ImageView>(R.id.ivImg))
            }
            TYPE_MALL_GOODS_A -> {
                // 标签
                // 所属店铺店铺
                when (item.shop_type) {
                    HomeMallShopTypeEnum.TAO_BAO.shopType -> {
                        holder.setText(R.id.tvLabel, "淘宝")
                        val background = holder.getView<TextView>(R.id.tvLabel).background
                        // mutate() gives this view its own drawable state, so the tint does not
                        // spread to other views sharing the same background resource.
                        background.mutate()
                        background.setColorFilter(Color.parseColor("#FF5000"), PorterDuff.Mode.SRC_IN)
                    }
                    HomeMallShopTypeEnum.TIAN_MAO.shopType -> {
                        holder.setText(R.id.tvLabel, "天猫")
                        val background = holder.getView<TextView>(R.id.tvLabel).background
                        background.mutate()
                        background.setColorFilter(Color.parseColor("#FF033A"), PorterDuff.Mode.SRC_IN)
                    }
                    HomeMallShopTypeEnum.TAO_TE.shopType -> {
                        holder.setText(R.id.tvLabel, "淘特")
                        val background = holder.getView<TextView>(R.id.tvLabel).background
                        background.mutate()
                        background.setColorFilter(Color.parseColor("#FF5000"), PorterDuff.Mode.SRC_IN)
                    }
                }
                // 商品名称
                holder.setText(R.id.tvName, getSpannableString(context, "天猫", item.name, 8))
                // 淘粉
                holder.setGone(R.id.clTagTlj, item.tlj_tag.isBlank())
                // Blank tags hide their container, but the text is still assigned.
                holder.setText(R.id.tvTagTlj, item.tlj_tag)
                // 优惠券
                holder.setGone(R.id.clTagCoupon, item.coupon_tag.isBlank())
                holder.setText(R.id.tvTagCoupon, item.coupon_tag)
                // 最终到手价
                holder.setText(R.id.tvVipPriceStr, item.vip_price_str + " ")
                holder.setText(R.id.tvVipPrice, item.vip_price)
                // The currency symbol view hides when vip_price is blank, so no lone symbol is
                // shown.
                holder.setGone(R.id.tvPriceSymbol, item.vip_price.isBlank())
                // 原价
                holder.setText(R.id.tvOriginalPriceStr, item.original_price_str)
                val tvOriginalPrice: TextView = holder.getView(R.id.tvOriginalPrice)
                holder.setText(R.id.tvOriginalPrice, "\u00A5" + item.original_price)
                // OR-ing the flag keeps the existing paint flags; setting it again on each bind is
                // harmless for recycled views.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // 销量
                holder.setText(R.id.tvPurchaseStr, item.purchase_str)
                // 商品图片
                Glide.with(context)
                    .load(item.pict_url)
                    .placeholder(R.mipmap.img_load)
                    .dontTransform()
                    .into(holder.getView<ImageView>(R.id.sdvImg))

                // 积分
                holder.setGone(
                    R.id.clRewardPoints,
                    item.reward_points.isEmpty() || item.reward_points == "0"
                )
                // The points row hides when reward_points is empty or exactly "0"; a value such as
                // "12" renders as 返12积分.
                holder.setText(R.id.tvRewardPoints, "返" + item.reward_points + "积分")
            }
        }
    }
}
