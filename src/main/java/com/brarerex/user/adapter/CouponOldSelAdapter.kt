/*
 * Binds PromotionsItem rows into the same item_coupon layout and reads all coupon data from
 * item.promotionDetail. The item's isUsed flag picks the checked or unchecked icon, and the
 * detail's type chooses the label and the face-value text. Type 1 shows "¥" plus faceValue with a
 * larger integer part. Type 3 scales a fractional faceValue by ten before sizing it, and type 2
 * shows the ivFree image. The comma-separated usePositionList is mapped through userPosition to
 * device names, and useScope picks the all-stores or the partial-stores hint.
 */
package com.brarerex.user.adapter

import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import java.math.BigDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.scan.PromotionsItem
import com.brarerex.user.extensions.sp2px

class CouponOldSelAdapter : BaseQuickAdapter<PromotionsItem, BaseViewHolder>(R.layout.item_coupon) {

    /**
     * Maps each code in usePositionList ("1".."5") to a device name. An unknown code gives null,
     * which is written as an empty name.
     */
    private val userPosition = HashMap<String, String>()

    init {
        userPosition["1"] = "洗衣机"
        userPosition["2"] = "烘干机"
        userPosition["3"] = "洗鞋机"
        userPosition["4"] = "吹风机机"
        userPosition["5"] = "充电桩"
    }


    override fun convert(holder: BaseViewHolder, item: PromotionsItem) {
        // This adapter never hides viewChecked; isUsed only picks its image.
        if (item.isUsed) {
            holder.setBackgroundResource(R.id.viewChecked, R.mipmap.icon_checked)
        } else {
            holder.setBackgroundResource(R.id.viewChecked, R.mipmap.icon_uncheck)

        }

        val couponDetail = item.promotionDetail

        // Exactly one of tvFaceValue and ivFree is visible, and the image shows only for type 2.
        holder.setGone(R.id.tvFaceValue, couponDetail.type == 2)
        holder.setGone(R.id.ivFree, couponDetail.type != 2)


        when (couponDetail.type) {
            1 -> {
                holder.setText(R.id.tvCouponType,"满减券")
                val spannableString = SpannableString("¥${couponDetail.faceValue}")
                spannableString.setSpan(
                        AbsoluteSizeSpan(16.sp2px(), false),
                        0,
                        1,
                        SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Offsets are shifted by one for the leading currency sign. faceValue "3.5" gives
                // "¥3.5", with 27 on [1,2) "3" and 23 on [2,4) ".5".
                if (couponDetail.faceValue.contains(".")) {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(27.sp2px()),
                            1,
                            couponDetail.faceValue.indexOf(".") + 1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px()),
                            couponDetail.faceValue.indexOf(".") + 1,
                            couponDetail.faceValue.length+1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px(), false),
                            1,
                            couponDetail.faceValue.length+1,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                holder.setText(R.id.tvFaceValue,spannableString)
                // minGcoins, not faceValue, is the threshold written into the limit text.
                holder.setText(R.id.tvConfine,"满${couponDetail.minGcoins}元可用")

            }
            2 -> {
                holder.setText(R.id.tvCouponType,"免费体验券")
                holder.setText(R.id.tvConfine,"无门槛")
            }
            3 -> {
                holder.setText(R.id.tvCouponType,"折扣券")
                val zheKouNum = BigDecimal.valueOf(couponDetail.faceValue.toDouble()).multiply(BigDecimal.TEN).toDouble().toString()
                val spannableString = SpannableString("${zheKouNum}折")
                if (zheKouNum.contains(".")) {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(27.sp2px()),
                            0,
                            zheKouNum.indexOf("."),
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px()),
                            zheKouNum.indexOf("."),
                            zheKouNum.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                            AbsoluteSizeSpan(23.sp2px(), false),
                            0,
                            zheKouNum.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // This 16 span covers only the single character appended after the number.
                spannableString.setSpan(
                        AbsoluteSizeSpan(16.sp2px()),
                        zheKouNum.length,
                        zheKouNum.length + 1,
                        SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tvFaceValue,spannableString)
                holder.setText(R.id.tvConfine,"满${couponDetail.minGcoins}元可用")

            }
        }
        // Code "0" means no device restriction and skips the name lookup entirely.
        if (couponDetail.usePositionList == "0") {
            holder.setText(R.id.tvUseType,"不限设备")
        } else {

            val strBuffer = StringBuffer()
            strBuffer.append("适用于")
            val userPositionList = couponDetail.usePositionList
            // Codes are split on commas exactly as written. For example, "1,3" gives two lookups
            // with one separator between the two names.
            val temp = userPositionList.split(",").toTypedArray()

            for (t in temp.indices) {
                // A code that is missing from userPosition adds an empty name, but its separator
                // is still written.
                strBuffer.append(userPosition[temp[t]] ?: "")
                if(t<temp.size-1){
                    strBuffer.append("、")
                }
            }
            holder.setText(R.id.tvUseType,strBuffer.toString())
        }

        holder.setText(R.id.tvUseTime,"${couponDetail.startDate.replace("-",".")}-${couponDetail.endDate.replace("-",".")}")

        // Only useScope 0 gives the all-stores hint; any other value gives the partial one.
        if (couponDetail.useScope == 0) {
            holder.setText(R.id.tvHint,"1.限时段：${couponDetail.startTime}-${couponDetail.endTime} 2.适用于全部门店")

        } else {
            holder.setText(R.id.tvHint,"1.限时段：${couponDetail.startTime}-${couponDetail.endTime} 2.适用于部分门店>")

        }
    }

}
