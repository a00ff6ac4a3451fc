/*
 * Renders each CouponBean as a coupon card. The value of promotion.couponType picks the title, the
 * large face-value text and the limit line, and the footer lines are then filled from the same
 * promotion. The face value is a SpannableString in which the currency sign, the whole part and
 * the decimal part each get their own absolute size, converted with sp2px. Views are recycled, so
 * convert first restores the default visibility of tvFaceValue and ivFree before any branch
 * changes it.
 */
package com.brarerex.user.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.extensions.sp2px

class MyCouponNewAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_my_coupon) {
    /**
     * Registering btnUse as a child-click view sends its taps, with the row position, to the
     * item-child-click listener set outside this class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.btnUse)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // These resets come first because the free-exchange branch below hides tvFaceValue and
        // shows ivFree, and a recycled row would otherwise keep that state. A couponType outside 1
        // to 4 sets no title, face value or limit text, so those views keep their previous text.
        holder.setGone(R.id.tvFaceValue, false)
        holder.setGone(R.id.ivFree, true)
        when (item.promotion.couponType) {
            1 -> {//满减券
                holder.setText(R.id.tvTitle, "满减券")
                //优惠
                val faceValue = SpannableString("¥${item.promotion.reduce}")
                // The text is "¥" plus reduce, so every index into reduce is shifted by one, and
                // the span from 0 to 1 sizes only the currency sign.
                faceValue.setSpan(
                    AbsoluteSizeSpan(sp2px(16), false),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // For reduce "12.5" the text is "¥12.5" and indexOf(".") is 2. "12" (1 until 3)
                // gets 27sp and ".5" (3 until 5) gets 24sp. Without a dot, all digits after the
                // sign get 23sp.
                if (item.promotion.reduce.contains(".")) {
                    faceValue.setSpan(
                        AbsoluteSizeSpan(sp2px(27)),
                        1,
                        item.promotion.reduce.indexOf(".") + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    faceValue.setSpan(
                        AbsoluteSizeSpan(sp2px(24)),
                        item.promotion.reduce.indexOf(".") + 1,
                        item.promotion.reduce.length + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    faceValue.setSpan(
                        AbsoluteSizeSpan(sp2px(23), false),
                        1,
                        item.promotion.reduce.length + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                //达到金额可用
                holder.setText(R.id.tvFaceValue, faceValue)
                // The limit line shows the order amount that must be reached before the coupon
                // applies.
                holder.setText(R.id.tvConfine, "满${item.promotion.orderReachPrice}元可用")
            }
            2 -> {//免体验券
                holder.setText(R.id.tvTitle, "免体验券")
                // Experience coupons carry no amount, so both texts are blanked to clear any value
                // left from a recycled row.
                holder.setText(R.id.tvFaceValue, "")
                holder.setText(R.id.tvConfine, "")
            }
            3 -> { //折扣券
                holder.setText(R.id.tvTitle, "折扣券")
                //优惠
                val faceValue = SpannableString("${item.promotion.percentage}折")
                // There is no prefix here, so indexes into percentage map directly onto the text,
                // and the trailing "折" is sized by its own span after the if.
                faceValue.setSpan(
                    AbsoluteSizeSpan(sp2px(16), false),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // For percentage "8.5" the text is "8.5折". "8" (0 until 1) is covered by the 27sp
                // span, ".5" (1 until 3) gets 24sp, and "折" (3 until 4) gets 16sp from the span
                // below. "9" gives "9" at 23sp.
                if (item.promotion.percentage.contains(".")) {
                    faceValue.setSpan(
                        AbsoluteSizeSpan(sp2px(27)),
                        0,
                        item.promotion.percentage.indexOf("."),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    faceValue.setSpan(
                        AbsoluteSizeSpan(sp2px(24)),
                        item.promotion.percentage.indexOf("."),
                        item.promotion.percentage.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    faceValue.setSpan(
                        AbsoluteSizeSpan(sp2px(23), false),
                        0,
                        item.promotion.percentage.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                faceValue.setSpan(
                    AbsoluteSizeSpan(sp2px(16)),
                    item.promotion.percentage.length,
                    faceValue.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The limit line is the largest amount the discount may take off.
                holder.setText(R.id.tvConfine, "最高抵扣${item.promotion.maxDiscountPrice}元")
                holder.setText(R.id.tvFaceValue, faceValue)
            }
            4 -> {//兑换券
                holder.setText(R.id.tvTitle, "兑换券")

                // Branch order matters: a free item with a positive extra payment is checked
                // before the plain free case. needPayItem is read with toFloat only when
                // isFreeItem is true, and there a non-numeric value throws NumberFormatException.
                when {
                    item.promotion.isFreeItem && item.promotion.needPayItem.toFloat() > 0 -> { // 无门槛 但是要付钱
                        //优惠
                        holder.setText(R.id.tvConfine, "额外支付金额")
                        // This uses the same spans as the threshold coupon, "¥" plus the amount
                        // with indexes shifted by one, except that the decimal part gets 23sp
                        // instead of 24sp.
                        val faceValue = SpannableString("¥${item.promotion.needPayItem}")
                        faceValue.setSpan(
                            AbsoluteSizeSpan(sp2px(16), false),
                            0,
                            1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        if (item.promotion.needPayItem.contains(".")) {
                            faceValue.setSpan(
                                AbsoluteSizeSpan(sp2px(27)),
                                1,
                                item.promotion.needPayItem.indexOf(".") + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            faceValue.setSpan(
                                AbsoluteSizeSpan(sp2px(23)),
                                item.promotion.needPayItem.indexOf(".") + 1,
                                item.promotion.needPayItem.length + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            faceValue.setSpan(
                                AbsoluteSizeSpan(sp2px(23), false),
                                1,
                                item.promotion.needPayItem.length + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        holder.setText(R.id.tvFaceValue, faceValue)
                    }
                    item.promotion.isFreeItem -> {// 无门槛券
                        holder.setGone(R.id.ivFree, false)
                        // setVisible(false) makes tvFaceValue invisible but keeps it laid out,
                        // unlike setGone. The reset at the top of convert makes it visible again.
                        holder.setVisible(R.id.tvFaceValue, false)
                        holder.setText(R.id.tvConfine, "无门槛")
                    }
                    else -> { //如果不是无门槛券
                        //优惠
                        holder.setText(R.id.tvConfine, "可减免金额")
                        // Exchange coupons that are not free show reduceItem, using the same
                        // shifted-index spans as the paid case.
                        val faceValue = SpannableString("¥${item.promotion.reduceItem}")
                        faceValue.setSpan(
                            AbsoluteSizeSpan(sp2px(16), false),
                            0,
                            1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        if (item.promotion.reduceItem.contains(".")) {
                            faceValue.setSpan(
                                AbsoluteSizeSpan(sp2px(27)),
                                1,
                                item.promotion.reduceItem.indexOf(".") + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            faceValue.setSpan(
                                AbsoluteSizeSpan(sp2px(23)),
                                item.promotion.reduceItem.indexOf(".") + 1,
                                item.promotion.reduceItem.length + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            faceValue.setSpan(
                                AbsoluteSizeSpan(sp2px(23), false),
                                1,
                                item.promotion.reduceItem.length + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        holder.setText(R.id.tvFaceValue, faceValue)
                    }
                }
            }
        }
        // Builds "适用于" followed by the machine type names joined with "、". ["A","B"] gives
        // "适用于A、B", and an empty list leaves just "适用于".
        val useType = StringBuffer()
        useType.append("适用于")
        for ((index, item1) in item.promotion.machineParentTypeNames.withIndex()) {
            useType.append(item1)
            if (index != item.promotion.machineParentTypeNames.lastIndex) {
                useType.append("、")
            }
        }
        holder.setText(R.id.tvUseType, useType.toString())
        // Every hyphen in endAt becomes a dot, and " 到期" is appended.
        holder.setText(
            R.id.tvUseTime,
            "${item.endAt.replace("-", ".")} 到期"
        )
        //1、限时段：10:35-18:45
        val sbShop = StringBuffer()
        // The hint joins the daily time window with the shop scope. organizationType 1 appends
        // 全部店铺, and any other value appends 部分店铺.
        sbShop.append("1.限时段：")
        sbShop.append("${item.promotion.hourMinuteStartTime}-${item.promotion.hourMinuteEndTime}")
        sbShop.append(" 2.可用于")
        if (item.promotion.organizationType == 1) {
            sbShop.append("全部店铺")
        } else {
            sbShop.append("部分店铺")
        }
        holder.setText(R.id.tvHint, sbShop)
    }
}
