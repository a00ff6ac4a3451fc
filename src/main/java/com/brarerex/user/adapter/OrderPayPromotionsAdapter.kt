/*
 * Binds each promotion row of the order payment screen, picking icon, title, amount text and
 * controls by promotionType. The VIP card, limited-time and ticket rows show a selector mirroring
 * isUsed. The other rows hide the selector and show an arrow. Besides the list held by the base
 * adapter, the only state is the membership info passed to setPgVipInfo, which only the QIE_COUPON
 * branch reads, together with the flag C.pgVip.
 */
package com.brarerex.user.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.PgVipInfo
import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.entity.scan.PromotionsItem
import com.brarerex.user.enum_.PromotionTypeEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.manager.C
import java.math.BigDecimal

class OrderPayPromotionsAdapter :
    BaseQuickAdapter<Promotions, BaseViewHolder>(R.layout.item_order_pay_promotions) {

    /**
     * Kept between binds; while null, the QIE_COUPON row never shows the claimable count and adds
     * no membership coupons to its available count.
     */
    private var pgVipInfo: PgVipInfo? = null

    /**
     * Only rows bound after this call see the new value, because the method does not ask the list
     * to redraw.
     */
    fun setPgVipInfo(pgVipInfo: PgVipInfo?) {
        this.pgVipInfo = pgVipInfo
    }

    /**
     * The amount text, colour, background and padding are set before the branches so each row
     * starts from the default, since rows are recycled; branches override only what differs.
     */
    override fun convert(holder: BaseViewHolder, item: Promotions) {
        holder.setText(R.id.tvDiscountsAmount, "-¥ ${item.discountPrice}")
        holder.setTextColor(
            R.id.tvDiscountsAmount,
            ContextCompat.getColor(context, R.color.text_money)
        )
        holder.getView<View>(R.id.tvDiscountsAmount).background = null
        holder.getView<AppCompatTextView>(R.id.tvDiscountsAmount).setPadding(0, 0, 0, 0)

        // A promotionType that matches no branch gets only the defaults above, so its selector,
        // arrow, icon and title keep whatever the recycled view last showed.
        when (item.promotionType) {
            PromotionTypeEnum.VIP_CARD.type -> {
                holder.setGone(R.id.viewSelector, false)
                holder.setGone(R.id.viewArrow, true)
                holder.getView<View>(R.id.viewSelector).isSelected = item.isUsed
                holder.getView<View>(R.id.viewIc)
                    .setBackgroundResource(R.mipmap.ic_order_vip_discounts)
                holder.setText(R.id.tvPromotionName, "VIP会员卡")

                // Reads options[0] as the card's detail; once no uses remain, the selector is
                // hidden and the amount text is replaced by the usage limit message.
                if ((item.options[0] as PromotionsItem).promotionDetail.remainTime <= 0) {
                    holder.setGone(R.id.viewSelector, true)
                    // limitType 1 picks the per-day wording; any other value picks the per-week
                    // wording.
                    val type =
                        if ((item.options[0] as PromotionsItem).promotionDetail.limitType == 1) "每日" else "每周"
                    holder.setText(
                        R.id.tvDiscountsAmount,
                        "${type}仅限使用${(item.options[0] as PromotionsItem).promotionDetail.limitTime}次"
                    )
                }
            }

            PromotionTypeEnum.DISCOUNT_TIME.type -> {
                holder.setGone(R.id.viewSelector, false)
                holder.setGone(R.id.viewArrow, true)
                holder.getView<View>(R.id.viewSelector).isSelected = item.isUsed
                holder.getView<View>(R.id.viewIc)
                    .setBackgroundResource(R.mipmap.ic_order_time_discounts)
                holder.setText(R.id.tvPromotionName, "限时特惠")
            }

            PromotionTypeEnum.GOLD.type -> {
                holder.setGone(R.id.viewSelector, false)
                holder.setGone(R.id.viewArrow, true)
                // Converts the yuan discount into a ticket count at 100 tickets per yuan, so a
                // discountPrice of 1.50 becomes 150.00 and then 150 after setScale(0).
                val ticketNum =
                    BigDecimal(item.discountPrice).multiply(BigDecimal(100)).setScale(0)
                holder.setText(
                    R.id.tvDiscountsAmount, "(${ticketNum}小票)-¥ ${item.discountPrice}"
                )
                holder.getView<View>(R.id.viewSelector).isSelected = item.isUsed
                holder.getView<View>(R.id.viewIc)
                    .setBackgroundResource(R.mipmap.ic_order_ticket_discounts)
                holder.setText(R.id.tvPromotionName, "通用小票")
            }

            PromotionTypeEnum.MERCHANT_COUPON.type -> {
                holder.setGone(R.id.viewSelector, true)
                holder.setGone(R.id.viewArrow, false)
                holder.getView<View>(R.id.viewIc)
                    .setBackgroundResource(R.mipmap.ic_order_merchant_coupon)
                holder.setText(R.id.tvPromotionName, "店铺优惠券")
                // Once a coupon is used, the default discount amount set above stays; otherwise
                // the row shows how many options there are.
                if (!item.isUsed) {
                    holder.setText(R.id.tvDiscountsAmount, "${item.options.size}张可用")
                }
            }

            PromotionTypeEnum.QIE_COUPON.type -> {
                holder.setGone(R.id.viewSelector, true)
                holder.setGone(R.id.viewArrow, false)
                holder.getView<View>(R.id.viewIc)
                    .setBackgroundResource(R.mipmap.ic_order_qie_coupon)
                holder.setText(R.id.tvPromotionName, "Brarerex优惠券")
                // The claim prompt appears only for an unused coupon while membership info is
                // present and C.pgVip is false; every other case falls through to the available
                // count.
                if (!item.isUsed && pgVipInfo != null && !C.pgVip) {
                    holder.setTextColor(
                        R.id.tvDiscountsAmount,
                        ContextCompat.getColor(context, R.color.white)
                    )
                    holder.setText(
                        R.id.tvDiscountsAmount,
                        "${pgVipInfo!!.bloatCouponPrivilegeBenefit.couponNumber}张可领"
                    )
                    holder.setBackgroundResource(R.id.tvDiscountsAmount, R.drawable.common_bg_red)
                    // This padding, like the red background, is cleared again at the top of
                    // convert before the next bind of this view.
                    holder.getView<AppCompatTextView>(R.id.tvDiscountsAmount).setPadding(
                        8.dp2px(), 0, 8.dp2px(), 0
                    )
                } else {
                    holder.setTextColor(
                        R.id.tvDiscountsAmount,
                        ContextCompat.getColor(context, R.color.tv_order_promotions_sel)
                    )
                    if (!item.isUsed) {
                        // Counts the membership coupons with status 1 and adds the options, so 2
                        // such coupons and 3 options give 5; a total of 0 shows the empty wording
                        // instead.
                        val couponNum =
                            (pgVipInfo?.penguinVipBloatCouponList?.sumOf { if (it.status == 1) 1 else 0 }
                                ?: 0) + item.options.size
                        if (couponNum > 0) {
                            holder.setText(R.id.tvDiscountsAmount, "${couponNum}张可用")
                        } else {
                            holder.setText(R.id.tvDiscountsAmount, "暂无可用")
                        }
                    }
                }
            }

            PromotionTypeEnum.INTEGRAL.type -> {
                holder.setGone(R.id.viewSelector, true)
                holder.setGone(R.id.viewArrow, false)
                holder.getView<View>(R.id.viewIc)
                    .setBackgroundResource(R.mipmap.ic_order_integral)
                holder.setText(R.id.tvPromotionName, "积分")
                // An unused row shows its remark and drops the arrow when a remark exists, else a
                // not-used label, both in the secondary colour; a used row keeps the discount
                // amount.
                if (!item.isUsed) {
                    if (item.remark.isNotEmpty()) {
                        holder.setText(R.id.tvDiscountsAmount, item.remark)
                        holder.setGone(R.id.viewArrow, true)
                    } else {
                        holder.setText(R.id.tvDiscountsAmount, "不使用")
                    }
                    holder.setTextColor(
                        R.id.tvDiscountsAmount,
                        ContextCompat.getColor(
                            context,
                            R.color.common_text_second_color
                        )
                    )
                }
            }

            // Both purchase rows ignore isUsed and the discount, always showing an arrow and a
            // fixed buy label in the secondary colour.
            PromotionTypeEnum.BUY_GOLD.type -> {
                holder.setGone(R.id.viewSelector, true)
                holder.setGone(R.id.viewArrow, false)
                holder.getView<View>(R.id.viewIc)
                    .setBackgroundResource(R.mipmap.ic_order_ticket_discounts)
                holder.setTextColor(
                    R.id.tvDiscountsAmount,
                    ContextCompat.getColor(context, R.color.common_text_second_color)
                )
                holder.setText(R.id.tvPromotionName, "通用小票")
                holder.setText(R.id.tvDiscountsAmount, "去购买")
            }

            PromotionTypeEnum.BUY_VIP.type -> {
                holder.setGone(R.id.viewSelector, true)
                holder.setGone(R.id.viewArrow, false)
                holder.getView<View>(R.id.viewIc)
                    .setBackgroundResource(R.mipmap.ic_order_vip_discounts)
                holder.setTextColor(
                    R.id.tvDiscountsAmount,
                    ContextCompat.getColor(context, R.color.common_text_second_color)
                )
                holder.setText(R.id.tvPromotionName, "VIP会员卡")
                holder.setText(R.id.tvDiscountsAmount, "去购买")
            }
        }
    }
}
