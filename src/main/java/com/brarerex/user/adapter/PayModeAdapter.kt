/*
 * Binds payment channel rows, showing each channel's logo, name, a three-state selector, an info
 * line, up to two marketing labels and two optional action areas. Tapping either action area is
 * reported through the adapter's child-click listener, since those views are registered as
 * child-click targets each time a holder is created. Which views are shown depends on the
 * channel's method, needOpenFlag and canChecked.
 */
package com.brarerex.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.brarerex.user.R
import com.brarerex.user.entity.PayChannelRoute
import com.brarerex.user.enum_.PayTypeEnum

class PayModeAdapter :
    BaseQuickAdapter<PayChannelRoute, BaseViewHolder>(R.layout.item_pay_mode) {

    /**
     * Registers the two action views so the base adapter forwards taps on them to the item
     * child-click listener instead of treating them as row clicks.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        addChildClickViewIds(R.id.llWz)
        addChildClickViewIds(R.id.tvTicketBuy)
        return super.createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: PayChannelRoute) {
        holder.getView<ImageView>(R.id.ivImg).loadImage(item.logoUrl, errorResId = R.mipmap.ic_pay_zfb)
        holder.setText(R.id.tvPayName, item.methodName)
        // A channel that cannot be chosen always shows the disabled icon, whatever its checked
        // flag holds.
        if (!item.canChecked) {
            holder.getView<View>(R.id.viewSelector).setBackgroundResource(R.mipmap.ic_checked_disable)
        } else {
            if (item.checked) {
                holder.getView<View>(R.id.viewSelector).setBackgroundResource(R.mipmap.ic_checked_true)
            } else {
                holder.getView<View>(R.id.viewSelector).setBackgroundResource(R.mipmap.ic_checked_false_2)
            }
        }
        if (item.countInfo.isNotBlank()) {
            holder.setGone(R.id.tvInfo, false)
            holder.setText(R.id.tvInfo, item.countInfo)
        } else {
            holder.setGone(R.id.tvInfo, true)
        }

        // The buy prompt shows only for the ALIPAY_NOT_PASSWORD method and only while needOpenFlag
        // is set.
        if (PayTypeEnum.ALIPAY_NOT_PASSWORD.type == item.method && item.needOpenFlag) {
            holder.setGone(R.id.tvTicketBuy, false)
        } else {
            holder.setGone(R.id.tvTicketBuy, true)
        }

        // The first label view hides when the list is empty or its first label is empty.
        item.marketingLabelList.getOrNull(0).let {
            holder.setGone(R.id.tvCouponOne, it.isNullOrEmpty())
        }
        holder.setText(R.id.tvCouponOne, item.marketingLabelList.getOrNull(0) ?: "")
        // With more than one label, the second view shows the last label, so for labels a, b and c
        // the row shows a and c.
        if (item.marketingLabelList.size > 1) {
            holder.setGone(R.id.tvCouponTwo, false)
            holder.setText(R.id.tvCouponTwo, item.marketingLabelList.last())
        } else {
            holder.setGone(R.id.tvCouponTwo, true)
        }

        // The llWz area shows only for the WECHAT or WZ_PAY methods with needOpenFlag set.
        if ((item.method == PayTypeEnum.WECHAT.type || item.method == PayTypeEnum.WZ_PAY.type) && item.needOpenFlag) {
            holder.setGone(R.id.llWz, false)
        } else {
            holder.setGone(R.id.llWz, true)
        }
        holder.setText(R.id.tvRemark, item.remark)
    }
}
