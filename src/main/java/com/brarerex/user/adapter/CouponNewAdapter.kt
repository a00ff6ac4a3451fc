/*
 * Binds one CouponBean per row of the item_coupon layout, choosing the label, the face-value text
 * and the limit text by couponType. The isSelect flag given at construction decides whether the
 * check view is shown at all; when it is shown, each item's own isSelect picks the checked or
 * unchecked image. Type 2 swaps the face-value text for the ivFree image. Types 1 and 3 build a
 * SpannableString whose integer part is drawn larger than its fraction, and type 4 writes plain
 * text. The machine-type list, the date range and the time-window hint are then written the same
 * way for every type.
 */
package com.brarerex.user.adapter

import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.extensions.sp2px

/**
 * isSelect is a val fixed for the adapter's lifetime, so switching between pick mode and view mode
 * needs a new adapter.
 */
class CouponNewAdapter(private val isSelect:Boolean):BaseQuickAdapter<CouponBean,BaseViewHolder>(R.layout.item_coupon) {
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // ivFree and tvFaceValue are toggled as a pair so that exactly one of them shows, and only
        // type 2 shows the image.
        holder.setGone(R.id.ivFree, item.couponType != 2)
        holder.setGone(R.id.tvFaceValue, item.couponType == 2)
        holder.setGone(R.id.viewChecked,!isSelect)
        if(isSelect){
            if (item.isSelect){
                holder.setBackgroundResource(R.id.viewChecked,R.mipmap.icon_checked)
            }else{
                holder.setBackgroundResource(R.id.viewChecked,R.mipmap.icon_uncheck)
            }
        }else{
            // Outside pick mode the view is already gone, but the unchecked image is still set so
            // that a recycled row never keeps a checked image.
            holder.setBackgroundResource(R.id.viewChecked,R.mipmap.icon_uncheck)
        }

        when (item.couponType) {
            1 -> {
                holder.setText(R.id.tvCouponType,"满减券")

                val spannableString = SpannableString("¥${item.reduce}")
                // Sizes go by index in "¥"+reduce. Index 0 is the currency sign at 16, and every
                // index in reduce is shifted up by one. For reduce "5.50" the text is "¥5.50" and
                // indexOf(".") is 1, so 27 covers [1,2) "5" and 23 covers [2,5) ".50".
                spannableString.setSpan(
                        AbsoluteSizeSpan(16.sp2px(), false),
                        0,
                        1,
                        SPAN_INCLUSIVE_EXCLUSIVE
                )
                if (item.reduce.contains(".")) {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(27.sp2px()),
                            1,
                            item.reduce.indexOf(".") + 1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px()),
                            item.reduce.indexOf(".") + 1,
                            item.reduce.length+1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Without a dot, all the digits after the sign share the 23 size. For example,
                    // "10" is spanned over [1,3).
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px(), false),
                            1,
                            item.reduce.length+1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                holder.setText(R.id.tvFaceValue,spannableString)
                holder.setText(R.id.tvConfine,"满${item.orderReachPrice}元可用")
            }
            2 -> {
                holder.setText(R.id.tvCouponType,"免费体验券")
                holder.setText(R.id.tvConfine,"无门槛")
            }
            3 -> {
                holder.setText(R.id.tvCouponType,"折扣券")
                val percentage = "${item.percentage}"
                // Here the number starts at index 0, so the offsets need no shift. For percentage
                // 8.5 the text "8.5折" gets 27 on "8" and 23 on ".5", and the 16 span at index 3
                // covers the one trailing character.
                val spannableString = SpannableString("${percentage}折")
                if (percentage.contains(".")) {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(27.sp2px()),
                            0,
                            percentage.indexOf("."),
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px()),
                            percentage.indexOf("."),
                            percentage.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px(), false),
                            0,
                            percentage.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                spannableString.setSpan(
                        AbsoluteSizeSpan(16.sp2px()),
                        percentage.length,
                        percentage.length + 1,
                        SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tvFaceValue,spannableString)
                holder.setText(R.id.tvConfine,"满${item.orderReachPrice}元可用")
            }
            4 -> {
                // Type 4 leaves tvFaceValue visible, since only type 2 hides it, and fills it with
                // plain text without any size spans.
                holder.setText(R.id.tvFaceValue,"体验券")
                holder.setText(R.id.tvCouponType,"体验券")
                holder.setText(R.id.tvConfine,"无门槛")
            }

        }

        val stringBuilder = StringBuffer()

        stringBuilder.append("适用于")

        // The names are joined with a separator between neighbours and none after the last one. An
        // empty list leaves only the prefix.
        for ((index, i) in item.machineParentTypeNames.withIndex()){
            stringBuilder.append(i)
            if(index!=item.machineParentTypeNames.lastIndex){
                stringBuilder.append("、")
            }
        }
        holder.setText(R.id.tvUseType,stringBuilder.toString())
        // Hyphens inside both dates become dots, and the two dates are then joined with a hyphen.
        holder.setText(R.id.tvUseTime,"${item.startAt.replace("-",".")}-${item.endAt.replace("-",".")}")
        // This hint always ends with the partial-store text, because no scope field is read here.
        holder.setText(R.id.tvHint,"1.限时段：${item.hourMinuteStartTime}-${item.hourMinuteEndTime} 2.适用于部分门店>")


    }
}
