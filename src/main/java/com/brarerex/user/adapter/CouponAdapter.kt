/*
 * Binds CouponBean items to coupon rows, with a checkbox only when the adapter is built with
 * isSelect true. convert picks the free image or the face value by type, sizes the face value for
 * full-reduction (1) and discount (3) coupons, and turns the comma-separated usePositionList codes
 * into device names through userPosition. It then fills the validity dates, the time window and
 * the store scope. Selection state lives on each item's isSelect, and the adapter only draws it.
 */
package com.brarerex.user.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.extensions.sp2px

class CouponAdapter(private val isSelect: Boolean) : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon) {

    /**
     * Maps codes from usePositionList to device names; a code that is not in the map yields an
     * empty name.
     */
    private val userPosition = mapOf(
        "1" to "洗衣机", "2" to "烘干机", "3" to "洗鞋机", "4" to "吹风机机", "5" to "充电桩"
    )

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // Type 2 shows the free image in place of the face value, and every other type hides that
        // image and shows the text.
        holder.setGone(R.id.ivFree, item.type != 2)
        holder.setGone(R.id.tvFaceValue, item.type == 2)
        holder.setGone(R.id.viewChecked, !isSelect)
        //设置选中 未选中样式
        if (isSelect && item.isSelect) {
            holder.setBackgroundResource(R.id.viewChecked, R.mipmap.icon_checked)
        } else {
            holder.setBackgroundResource(R.id.viewChecked, R.mipmap.icon_uncheck)
        }
        //根据优惠券类型 设置显示样式
        when (item.type) {
            1 -> {
                holder.setText(R.id.tvCouponType, "满减券")
                val spanStr = SpannableString("¥${item.faceValue}")
                spanStr.setSpan(AbsoluteSizeSpan(16.sp2px(), false), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Example: faceValue 12.5 gives ¥12.5, with ¥ at 16sp, 12 at 27sp and .5 at 23sp;
                // every index is shifted by one because of the leading ¥.
                if (item.faceValue.contains(".")) {
                    spanStr.setSpan(AbsoluteSizeSpan(27.sp2px()), 1, item.faceValue.indexOf(".") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spanStr.setSpan(AbsoluteSizeSpan(23.sp2px()), item.faceValue.indexOf(".") + 1, item.faceValue.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    spanStr.setSpan(AbsoluteSizeSpan(23.sp2px(), false), 1, item.faceValue.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                holder.setText(R.id.tvFaceValue, spanStr)
                holder.setText(R.id.tvConfine, "满${item.minGcoins}元可用")
            }
            2 -> {
                holder.setText(R.id.tvCouponType, "免费体验券")
                holder.setText(R.id.tvConfine, "无门槛")
            }
            3 -> {
                holder.setText(R.id.tvCouponType, "折扣券")
                val spanStr = SpannableString("${item.faceValue}折")
                if (item.faceValue.contains(".")) {
                    // Here the text starts with the value, so there is no shift: 8.5 gives 8 at
                    // 27sp and .5 at 23sp, and the span after this branch sizes the trailing 折 at
                    // 16sp.
                    spanStr.setSpan(AbsoluteSizeSpan(27.sp2px()), 0, item.faceValue.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spanStr.setSpan(AbsoluteSizeSpan(23.sp2px()), item.faceValue.indexOf("."), item.faceValue.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    spanStr.setSpan(AbsoluteSizeSpan(23.sp2px(), false), 0, item.faceValue.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                spanStr.setSpan(AbsoluteSizeSpan(16.sp2px()), item.faceValue.length, item.faceValue.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.tvFaceValue, spanStr)
                holder.setText(R.id.tvConfine, "满${item.minGcoins}元可用")
            }
        }
        //使用设备类型
        if (item.usePositionList == "0") {
            holder.setText(R.id.tvUseType, "不限设备")
        } else {
            val buffer = StringBuffer()
            buffer.append("适用于")
            item.usePositionList.split(",").forEachIndexed { index, s ->
                buffer.append(userPosition[s] ?: "")
                // The separator goes only between names, so 1,3 gives two names joined once; an
                // unmapped code still gets its separator.
                if (index < item.usePositionList.split(",").size - 1) {
                    buffer.append("、")
                }
            }
            holder.setText(R.id.tvUseType, buffer.toString())
        }
        // Dashes in both dates become dots, and the two dates are joined by a single hyphen.
        holder.setText(R.id.tvUseTime, "${item.startDate.replace("-", ".")}-${item.endDate.replace("-", ".")}")
        if (item.useScope == 0) { //0 全部门店
            holder.setText(R.id.tvInfo, "1.限时段：${item.startTime}-${item.endTime} 2.适用于全部门店")
        } else {
            holder.setText(R.id.tvInfo, "1.限时段：${item.startTime}-${item.endTime} 2.适用于部分门店>")
        }
    }
}
