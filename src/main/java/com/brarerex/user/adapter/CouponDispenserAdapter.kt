/*
 * Binds DispenserOption items to the shared coupon row layout, reading everything from each item's
 * promotionDetail. couponType picks the title and face-value styling for types 1 to 4, and
 * machineParentTypeNames becomes the device line. startAt and endAt are cut to their date part,
 * and the checked icon follows promotionDetail.isSelect. Unlike CouponAdapter, convert never
 * changes the checkbox's visibility, and there is a fourth, fixed-price type.
 */
package com.brarerex.user.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.scan.DispenserOption
import com.brarerex.user.extensions.sp2px

/**
 *
 *1 满减券 2 免费体验券 3 折扣券 4 体验券
 */
class CouponDispenserAdapter : BaseQuickAdapter<DispenserOption, BaseViewHolder>(R.layout.item_coupon) {

    override fun convert(holder: BaseViewHolder, item: DispenserOption) {
        // Visibility of the free image, the face value and the threshold line is reset on each
        // bind, so a recycled row keeps nothing from an earlier coupon type; type 4 then hides the
        // threshold line again.
        holder.setGone(R.id.ivFree, item.promotionDetail.couponType != 2)
        holder.setGone(R.id.tvFaceValue, item.promotionDetail.couponType == 2)
        holder.setGone(R.id.tvConfine, item.promotionDetail.couponType == 2)
        when (item.promotionDetail.couponType) { //1 满减券 2 免费体验券 3 折扣券 4 体验券
            1 -> {
                holder.setText(R.id.tvCouponType, "满减券")
                val spanStr = SpannableString("¥${item.promotionDetail.faceValue}")
                spanStr.setSpan(AbsoluteSizeSpan(16.sp2px(), false), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Example: faceValue 12.5 gives ¥12.5, with ¥ at 16sp, 12 at 27sp and .5 at 23sp;
                // indices are shifted by one for the leading ¥.
                if (item.promotionDetail.faceValue.contains(".")) {
                    spanStr.setSpan(AbsoluteSizeSpan(27.sp2px()), 1, item.promotionDetail.faceValue.indexOf(".") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spanStr.setSpan(AbsoluteSizeSpan(23.sp2px()), item.promotionDetail.faceValue.indexOf(".") + 1, item.promotionDetail.faceValue.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    spanStr.setSpan(AbsoluteSizeSpan(23.sp2px(), false), 1, item.promotionDetail.faceValue.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                holder.setText(R.id.tvFaceValue, spanStr)
                holder.setText(R.id.tvConfine, "满${item.promotionDetail.minGcoins}元可用")
            }
            2 -> {
                holder.setText(R.id.tvCouponType, "免费体验券")
                holder.setText(R.id.tvConfine, "无门槛")
            }
            3 -> {
                holder.setText(R.id.tvCouponType, "折扣券")
                val spanStr = SpannableString("${item.promotionDetail.faceValue}折")
                // There is no prefix here: 8.5 gives 8.5折, with 8 at 27sp, .5 at 23sp and the
                // final character at 16sp.
                if (item.promotionDetail.faceValue.contains(".")) {
                    spanStr.setSpan(AbsoluteSizeSpan(27.sp2px()), 0, item.promotionDetail.faceValue.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spanStr.setSpan(AbsoluteSizeSpan(23.sp2px()), item.promotionDetail.faceValue.indexOf("."), item.promotionDetail.faceValue.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    spanStr.setSpan(AbsoluteSizeSpan(23.sp2px(), false), 0, item.promotionDetail.faceValue.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                spanStr.setSpan(AbsoluteSizeSpan(16.sp2px()), item.promotionDetail.faceValue.length, item.promotionDetail.faceValue.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.tvFaceValue, spanStr)
                holder.setText(R.id.tvConfine, "满${item.promotionDetail.minGcoins}元可用")
            }
            4 -> {
                holder.setText(R.id.tvCouponType, "体验券")
                // Type 4 shows a fixed specifiedPrice instead of faceValue. For example, 3.5 puts
                // ¥ at 14sp and 3.5 at 24sp, and no threshold text is shown.
                val spanStr = SpannableString("¥${item.promotionDetail.specifiedPrice}")
                spanStr.setSpan(AbsoluteSizeSpan(14.sp2px(), false), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spanStr.setSpan(AbsoluteSizeSpan(24.sp2px(), false), 1, item.promotionDetail.specifiedPrice.toString().length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.tvFaceValue, spanStr)
                holder.setGone(R.id.tvConfine, true)
            }
        }
        //使用设备类型
        if (item.promotionDetail.machineParentTypeNames.isEmpty()) {
            holder.setText(R.id.tvUseType, "不限设备")
        } else {
            val buffer = StringBuffer()
            buffer.append("适用于")
            item.promotionDetail.machineParentTypeNames.forEachIndexed { index, it ->
                buffer.append(it)
                // A separator follows each name except the one at the list's last position.
                if (index != item.promotionDetail.machineParentTypeNames.lastIndex) {
                    buffer.append("、")
                }
            }
            holder.setText(R.id.tvUseType, buffer.toString())
        }
        // Keeps only the text before the first space and turns dashes into dots. The value must
        // contain a space, because indexOf returns -1 otherwise and substring then throws.
        val startTime = item.promotionDetail.startAt.substring(0, item.promotionDetail.startAt.indexOf(" ")).replace("-", ".")
        val endTime = item.promotionDetail.endAt.substring(0, item.promotionDetail.endAt.indexOf(" ")).replace("-", ".")
        holder.setText(R.id.tvUseTime, "$startTime-$endTime")

        // The store scope comes straight from shopNames, not from a scope flag as in
        // CouponAdapter.
        holder.setText(R.id.tvInfo, "1.限时段：${item.promotionDetail.hourMinuteStartTime}-${item.promotionDetail.hourMinuteEndTime} 2.适用于${item.promotionDetail.shopNames}")

        //设置选中 未选中样式
        if (item.promotionDetail.isSelect) {
            holder.setBackgroundResource(R.id.viewChecked, R.mipmap.icon_checked)
        } else {
            holder.setBackgroundResource(R.id.viewChecked, R.mipmap.icon_uncheck)
        }
    }
}
