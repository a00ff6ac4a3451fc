/*
 * Binds coupon cards. The type (1, 2 or 3) chooses the title and how faceValue is rendered, with
 * font sizes applied through spans. The comma-separated usePositionList is mapped through a
 * code-to-device-name table into the applicability line, and ivTicket is registered for child
 * clicks.
 */
package com.brarerex.user.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import java.math.BigDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.extensions.sp2px

class MyCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_my_coupon) {

    /**
     * Device codes map to names (washing machine, dryer, shoe washer, hair dryer, charging pile,
     * water dispenser); codes outside "1" to "6" yield no name.
     */
    private val userPosition = mapOf("1" to "洗衣机", "2" to "烘干机", "3" to "洗鞋机", "4" to "吹风机", "5" to "充电桩", "6" to "饮水机")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The id is added before super, so the library sees ivTicket when it attaches child click
        // listeners during holder creation.
        addChildClickViewIds(R.id.ivTicket)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // Type 2 hides the face value and the limit line, and every type hides ivFree.
        holder.setGone(R.id.tvFaceValue, item.type == 2)
            .setGone(R.id.tvConfine, item.type == 2)
            .setGone(R.id.ivFree, true)
        when(item.type){
            1 ->{
                holder.setText(R.id.tvTitle,"满减券")
                val string = SpannableString("¥${item.faceValue}")
                string.setSpan(AbsoluteSizeSpan(sp2px(16), false), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                if (item.faceValue.contains(".")) {
                    // Indexes taken from faceValue are shifted by one for the leading ¥. For
                    // "12.50" the text is "¥12.50", so "12" (1 to 3) gets 27sp and ".50" (3 to 6)
                    // gets 24sp. Without a point, as in "20", the digits get 23sp.
                    string.setSpan(AbsoluteSizeSpan(sp2px(27)), 1, item.faceValue.indexOf(".") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    string.setSpan(AbsoluteSizeSpan(sp2px(24)), item.faceValue.indexOf(".") + 1, item.faceValue.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    string.setSpan(AbsoluteSizeSpan(sp2px(23), false), 1, item.faceValue.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                holder.setText(R.id.tvFaceValue,string)
                holder.setText(R.id.tvConfine,"满${item.minGcoins}元可用")
            }
            2 ->{
                holder.setText(R.id.tvTitle,"兑换券")
            }
            3 ->{
                holder.setText(R.id.tvTitle,"折扣券")
                // The discount faceValue is multiplied by ten through BigDecimal, so "0.85"
                // becomes "8.5". It is shown as "8.5折", with "8" at 27sp, ".5" at 24sp and 折 at
                // 16sp.
                val s = BigDecimal.valueOf(item.faceValue.toDouble()).multiply(BigDecimal.TEN).toDouble().toString()
                val string = SpannableString(s + "折")
                if (s.contains(".")) {
                    string.setSpan(AbsoluteSizeSpan(sp2px(27)), 0, s.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    string.setSpan(AbsoluteSizeSpan(sp2px(24)), s.indexOf("."), s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    string.setSpan(AbsoluteSizeSpan(sp2px(23), false), 0, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                string.setSpan(AbsoluteSizeSpan(sp2px(16)), s.length, s.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.setText(R.id.tvFaceValue,string)
                holder.setText(R.id.tvConfine,"最高抵扣${item.minGcoins}元")
            }
        }

        if (item.usePositionList == "0") {
            holder.setText(R.id.tvUseType, "不限设备")
        } else {
            val buffer = StringBuffer()
            buffer.append("适用于")
            // For example, "1,3" gives "适用于洗衣机、洗鞋机". An unknown code adds an empty name but still
            // gets its separator.
            val split = item.usePositionList.split(",")
            for (i in split.indices) {
                buffer.append(userPosition[split[i]] ?: "")
                if (i < split.size - 1) {
                    buffer.append("、")
                }
            }
            holder.setText(R.id.tvUseType, buffer.toString())
        }
        holder.setText(R.id.tvUseTime, item.endDate.replace("-",".") + " 到期")
        if (item.useScope == 0) {
            holder.setText(R.id.useRule, "1.限时段：" + item.startTime + "-" + item.endTime + " 2.适用于全部门店")
        } else {
            holder.setText(R.id.useRule, "1.限时段：" + item.startTime + "-" + item.endTime + " 2.适用于部分门店>")
        }
    }
}
