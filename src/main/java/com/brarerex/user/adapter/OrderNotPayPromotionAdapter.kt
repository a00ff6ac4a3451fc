/*
 * Binds each Promotions2 entry into an item_pay_order_promotion row. The price line shows the
 * discount amount with a minus sign, and a when on promotionType picks the label and icon. Only
 * the GOLD branch rewrites the price line, prefixing it with the amount multiplied by 100.
 */
package com.brarerex.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.my.Promotions2
import com.brarerex.user.enum_.PromotionTypeEnum
import java.math.BigDecimal

class OrderNotPayPromotionAdapter : BaseQuickAdapter<Promotions2, BaseViewHolder>(R.layout.item_pay_order_promotion) {
    override fun convert(helper: BaseViewHolder, item: Promotions2) {
        // This is set first for every type; the GOLD branch below overwrites it.
        helper.setText(R.id.tvPromotionPrice, "-¥" + item.discountAmount)
        val promotionType = item.promotionType
        // There is no else branch, so a type outside these nine cases sets only the price text.
        when {
            promotionType == PromotionTypeEnum.VIP_CARD.type -> {
                //会员
                helper.setText(R.id.tvPromotionName, "VIP优惠")
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_vip_discounts)
            }
            promotionType == PromotionTypeEnum.DISCOUNT_TIME.type -> {
                //特惠时段
                helper.setText(R.id.tvPromotionName, "限时优惠")
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_time_discounts)
            }
            promotionType == PromotionTypeEnum.COUPON_OLD.type -> {
                //券
                helper.setText(R.id.tvPromotionName, "优惠券")
                // Old coupons, merchant coupons and payment promotions all share this icon.
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_merchant_coupon)
            }
            promotionType == PromotionTypeEnum.GOLD.type -> {
                //小票
                helper.setText(R.id.tvPromotionName, "通用小票")
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_ticket_discounts)
                // setScale(0) is called with no rounding mode, so it throws ArithmeticException if
                // a fraction remains after scaling by 100. For example, "1.50" gives 150 and the
                // text "(150小票)-¥ 1.50", while "1.505" would throw.
                val decimal = BigDecimal(item.discountAmount).multiply(BigDecimal("100")).setScale(0)
                helper.setText(R.id.tvPromotionPrice, "(${decimal}小票)-¥ " + item.discountAmount)
            }
            promotionType == PromotionTypeEnum.MERCHANT_COUPON.type -> {
                //商家优惠券
                helper.setText(R.id.tvPromotionName, "商家优惠券")
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_merchant_coupon)
            }
            promotionType == PromotionTypeEnum.QIE_COUPON.type -> {
                //Brarerex优惠券
                helper.setText(R.id.tvPromotionName, "Brarerex优惠券")
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_qie_coupon)
            }
            promotionType == PromotionTypeEnum.INTEGRAL.type -> {
                //积分
                helper.setText(R.id.tvPromotionName, "积分")
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_integral)
            }
            promotionType == PromotionTypeEnum.PAY_PROMOTION.type -> {
                //支付优惠
                helper.setText(R.id.tvPromotionName, "支付优惠")
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_merchant_coupon)
            }
            //免费额度
            promotionType == PromotionTypeEnum.FREE_CREDIT.type -> {
                helper.setText(R.id.tvPromotionName, "免费额度")
                helper.getView<ImageView>(R.id.ivImg).load(R.mipmap.ic_order_free_credit)
            }
        }
    }

}
