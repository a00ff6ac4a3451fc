/*
 * Binds PromotionsItem rows into item_coupon_2, a layout with its own views for the name, amount,
 * limit, due date and store scope. Each bind first restores the visibility of the amount, limit,
 * check and free views. It then writes the due date and the store-scope label, and finally fills
 * the name, limit and amount by couponType. Types 1 and 3 draw the number with a larger integer
 * part, and type 1 passes both money values through clearZero first. Type 4 reads orderItemBenefit
 * and shows one of three things: an extra-payment amount, the free image, or a reduction amount.
 */
package com.brarerex.user.adapter

import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.scan.PromotionsItem
import com.brarerex.user.extensions.clearZero
import com.brarerex.user.extensions.sp2px

class CouponSelAdapter : BaseQuickAdapter<PromotionsItem, BaseViewHolder>(R.layout.item_coupon_2) {
    override fun convert(holder: BaseViewHolder, item: PromotionsItem) {
        // isUsed only picks the image; the check view itself is made visible a few lines below.
        if (item.isUsed) {
            holder.setBackgroundResource(R.id.viewChecked, R.mipmap.ic_checked_true)
        } else {
            holder.setBackgroundResource(R.id.viewChecked, R.mipmap.ic_checked_false_gray)

        }
        val couponDetail = item.promotionDetail
        // These resets matter because rows are recycled. The free branch of type 4 hides tv_limit,
        // makes tv_coupon_amount invisible and shows viewFree. Without restoring them, a later row
        // that reuses that view would keep that state.
        holder.setGone(R.id.tv_limit, false)
        holder.setGone(R.id.tv_coupon_amount, false)
        holder.setGone(R.id.viewChecked, false)
        holder.setGone(R.id.viewFree, true)
        // Only the part before the first space is kept, so an end value that carries a clock part
        // shows just its date. Hyphens then become dots before the due suffix is added.
        val endDate = if (couponDetail.endAt.contains(" "))
            couponDetail.endAt.substring(0, couponDetail.endAt.indexOf(" "))
        else
            couponDetail.endAt
        holder.setText(R.id.tv_due_time, "${endDate.replace(
                "-",
                "."
        )}到期")
        // The all-stores label needs organizationType "1" with no blocked organizations. Any other
        // combination shows the partial label.
        val tvMerchantLimitValue = if (couponDetail.organizationType == "1" && couponDetail.blockedOrgIds.isEmpty()) {
            "适用于全部店铺"
        } else {
            "适用于部分店铺"
        }
        holder.setText(R.id.tv_merchant_limit, tvMerchantLimitValue)
        when (couponDetail.couponType) {
            1 -> {
                holder.setText(R.id.tv_coupon_name,"满减券")
                // The no-threshold text is chosen by an exact string match on "0.01". Any other
                // spelling of that amount falls through to the threshold text.
                if (couponDetail.orderReachPrice == "0.01") {
                    holder.setText(R.id.tv_limit,"无门槛")
                } else {
                    holder.setText(R.id.tv_limit,"满${clearZero(couponDetail.orderReachPrice)}元可用")
                }
                // The same cleaned value is used for the shown text, the dot test and the span
                // offsets, so all three agree. Its integer part is sized 26 here, rather than 27
                // as in the other branches.
                val amount = clearZero(couponDetail.reduce)
                val spannableString = SpannableString("¥${amount}")
                spannableString.setSpan(
                        AbsoluteSizeSpan(16.sp2px(), false),
                        0,
                        1,
                        SPAN_INCLUSIVE_EXCLUSIVE
                )
                if (amount.contains(".")) {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(26.sp2px()),
                            1,
                            amount.indexOf(".") + 1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px()),
                            amount.indexOf(".") + 1,
                            amount.length+1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px(), false),
                            1,
                            amount.length+1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                holder.setText(R.id.tv_coupon_amount,spannableString)
            }
            3 -> {
                holder.setText(R.id.tv_coupon_name,"折扣券")
                // Type 3 shows the maximum-discount cap as its limit, not an order threshold.
                holder.setText(R.id.tv_limit,"最高抵扣${couponDetail.maxDiscountPrice}元")
                val amount = "${couponDetail.percentage}"
                val spannableString = SpannableString("${amount}折")
                // No sign comes before the number, so the offsets start at 0. "9.5" gives "9.5折",
                // with 27 on "9", 23 on ".5" and 16 on the final character.
                if (amount.contains(".")) {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(27.sp2px()),
                            0,
                            amount.indexOf("."),
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px()),
                            amount.indexOf("."),
                            amount.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px(), false),
                            0,
                            amount.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                spannableString.setSpan(
                        AbsoluteSizeSpan(16.sp2px()),
                        amount.length,
                        amount.length + 1,
                        SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tv_coupon_amount,spannableString)
            }
            4 -> {
                holder.setText(R.id.tv_coupon_name,"兑换券")
                // needPay is parsed with toFloat only when isFree is true, and a non-numeric
                // needPay then throws NumberFormatException. A free coupon with a positive needPay
                // shows the extra payment. A free coupon whose needPay is zero or less falls to
                // the next branch.
                if (couponDetail.orderItemBenefit.isFree && couponDetail.orderItemBenefit.needPay.toFloat() > 0) {
                    holder.setText(R.id.tv_limit,"额外支付金额")
                    // The sizing matches type 1: "¥2.5" gets 16 on the sign, 27 on "2" and 23 on
                    // ".5".
                    val spannableString = SpannableString("¥${couponDetail.orderItemBenefit.needPay}")
                    spannableString.setSpan(AbsoluteSizeSpan(16.sp2px(), false), 0, 1, SPAN_INCLUSIVE_EXCLUSIVE)
                    if (couponDetail.orderItemBenefit.needPay.contains(".")) {
                        spannableString.setSpan(AbsoluteSizeSpan(27.sp2px()), 1, couponDetail.orderItemBenefit.needPay.indexOf(".") + 1, SPAN_INCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(AbsoluteSizeSpan(23.sp2px()), couponDetail.orderItemBenefit.needPay.indexOf(".") + 1, couponDetail.orderItemBenefit.needPay.length + 1, SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableString.setSpan(AbsoluteSizeSpan(23.sp2px(), false), 1, couponDetail.orderItemBenefit.needPay.length + 1, SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    holder.setText(R.id.tv_coupon_amount,spannableString)

                } else if (couponDetail.orderItemBenefit.isFree){
                    // The amount is made invisible rather than gone, so it keeps its space in the
                    // layout while viewFree is shown.
                    holder.setGone(R.id.viewFree, false)
                    holder.setVisible(R.id.tv_coupon_amount,false)
                    holder.setGone(R.id.tv_limit,true)
                } else {
                    // When the coupon is not free, the reduction from orderItemBenefit.reduce is
                    // shown, sized the same way as the other money values.
                    holder.setText(R.id.tv_limit,"可减免金额")
                    val spannableString = SpannableString("¥${couponDetail.orderItemBenefit.reduce}")
                    spannableString.setSpan(AbsoluteSizeSpan(16.sp2px(), false), 0, 1, SPAN_INCLUSIVE_EXCLUSIVE)
                    if (couponDetail.orderItemBenefit.reduce.contains(".")) {
                        spannableString.setSpan(AbsoluteSizeSpan(27.sp2px()), 1, couponDetail.orderItemBenefit.reduce.indexOf(".") + 1, SPAN_INCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(AbsoluteSizeSpan(23.sp2px()), couponDetail.orderItemBenefit.reduce.indexOf(".") + 1, couponDetail.orderItemBenefit.reduce.length + 1, SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableString.setSpan(AbsoluteSizeSpan(23.sp2px(), false), 1, couponDetail.orderItemBenefit.reduce.length + 1, SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    holder.setText(R.id.tv_coupon_amount,spannableString)

                }
            }
        }

    }

}
