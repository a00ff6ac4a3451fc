/*
 * Binds CouponBean rows to the item_coupon_invalid layout and renders each coupon by type. Type 1
 * (amount off) shows a "¥" value with the symbol, whole part and fraction in different sizes. Type
 * 2 (free trial) shows an icon instead of a value. Type 3 (discount) shows faceValue times ten
 * followed by "折". Each row then lists devices decoded from comma-separated codes, the date range
 * with dots, and a time-window hint marking all or some stores.
 */
package com.brarerex.user.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import java.math.BigDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.extensions.sp2px

class CouponInvalidAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon_invalid){

    /**
     * Maps device codes from usePositionList to names; a code not listed here adds an empty name
     * but still gets a separator, so "1,9" yields "适用于洗衣机、".
     */
    private val userPosition = mapOf(
        Pair("1", "洗衣机"),
        Pair("2", "烘干机"),
        Pair("3", "洗鞋机"),
        Pair("4", "吹风机机"),
        Pair("5", "充电桩")
    )

    override fun convert(holder: BaseViewHolder, item: CouponBean) {

        // Type 2 shows only the free icon; every other type hides it and shows the value and
        // threshold views.
        holder.setGone(R.id.ivFree,item.type != 2)
        holder.setGone(R.id.tvFaceValue,item.type == 2)
        holder.setGone(R.id.tvConfine,item.type == 2)

        when (item.type) {
            1 -> {
                holder.setText(R.id.tvCouponType, "满减券")

                // The "¥" at index 0 is 16sp. For faceValue "5.50" the text is "¥5.50":
                // indexOf(".") is 1, so [1,2) ("5") gets 27sp and [2,5) (".50") gets 23sp; a value
                // with no dot, such as "10", gets 23sp over [1,3).
                val spannableString = SpannableString("¥" + item.faceValue)
                spannableString.setSpan(AbsoluteSizeSpan(16.sp2px(), false), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                if (item.faceValue.contains(".")) {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(27.sp2px()),
                        1,
                        item.faceValue.indexOf(".") + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        AbsoluteSizeSpan(23.sp2px()),
                        item.faceValue.indexOf(".") + 1,
                        item.faceValue.length + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(23.sp2px(), false),
                        1,
                        item.faceValue.length + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                holder.setText(R.id.tvFaceValue, spannableString)
                holder.setText(R.id.tvConfine, "满" + item.minGcoins + "元可用")
            }
            2 -> {
                holder.setText(R.id.tvCouponType, "免费体验券")
                holder.setText(R.id.tvConfine, "无门槛")
            }
            3 -> {
                holder.setText(R.id.tvCouponType, "折扣券")

                // faceValue must parse as a number. For "0.85" the value becomes 8.5 and the text
                // "8.5折"; for "0.9" it becomes "9.0折", because Double.toString always keeps a
                // decimal part.
                val faceValue = BigDecimal.valueOf(item.faceValue.toDouble()).multiply(BigDecimal.TEN).toDouble().toString()
                val spannableString = SpannableString("${faceValue}折")
                if (faceValue.contains(".")) {
                    // For "8.5" the span [0,1) ("8") is 27sp and [1,3) (".5") is 23sp.
                    spannableString.setSpan(
                        AbsoluteSizeSpan(27.sp2px()),
                        0,
                        faceValue.indexOf("."),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        AbsoluteSizeSpan(23.sp2px()),
                        faceValue.indexOf("."),
                        faceValue.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(23.sp2px(), false),
                        0,
                        faceValue.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // The span one past the number covers the trailing "折".
                spannableString.setSpan(AbsoluteSizeSpan(16.sp2px()), faceValue.length, faceValue.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.tvFaceValue, spannableString)
                holder.setText(R.id.tvConfine, "满" + item.minGcoins + "元可用")
            }
        }

        // The code "0" means the coupon is not limited to any device.
        if (item.usePositionList == "0") {
            holder.setText(R.id.tvUseType, "不限设备")
        } else {
            val stringBuilder = StringBuffer()
            stringBuilder.append("适用于")
            val split = item.usePositionList.split(",")
            for (i in split.indices) {
                stringBuilder.append(userPosition[split[i]] ?: "")
                if (i < split.size - 1) {
                    stringBuilder.append("、")
                }
            }
            holder.setText(R.id.tvUseType, stringBuilder.toString())
        }
        // Every '-' in each date becomes '.', and a single '-' joins the start and end dates.
        holder.setText(
            R.id.tvUseTime,
            item.startDate.replace("-", ".") + "-" + item.endDate.replace("-", ".")
        )
        // A useScope of 0 says all stores; any other value says some stores.
        if(item.useScope == 0){
            holder.setText(R.id.tvHint, "1.限时段：${item.startTime}-${item.endTime} 2.适用于全部门店")
        }else{
            holder.setText(R.id.tvHint, "1.限时段：${item.startTime}-${item.endTime} 2.适用于部分门店")
        }
    }
}
