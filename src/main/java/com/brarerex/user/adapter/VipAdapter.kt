/*
 * Binds membership discount entries to list rows, and each row nests a second list of the cards
 * behind that entry. convert fills the outer row's discount, expiry and styling from a VipBean,
 * then builds a new ChildAdapter for the nested RecyclerView and gives it the bean's
 * memberVipCardList. Styling depends on the adapter-wide isActiveVip and the per-item isSelect, so
 * callers toggle isSelect on the data and rebind to expand or collapse a row.
 */
package com.brarerex.user.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.MemberVipCard
import com.brarerex.user.entity.VipBean
import java.math.BigDecimal

/**
 * When isActiveVip is false, every row gets the past background and default text colors, whether
 * or not it is selected.
 */
class VipAdapter(private val isActiveVip: Boolean) :
    BaseAdapter<VipBean>(R.layout.item_vip_my, emptyImg = R.mipmap.empty_vip) {
    override fun convert(holder: BaseViewHolder, item: VipBean) {
        // The discount is scaled by ten to one decimal, so 0.85 shows as 8.5; setScale(1) has no
        // rounding mode, so a value needing more decimals after scaling throws
        // ArithmeticException.
        holder.setText(
            R.id.tvDiscount,
            BigDecimal(item.discount).multiply(BigDecimal(10)).setScale(1).toString()
        )
        // Keeps only the text before the first space, so availableTime must contain a space,
        // otherwise indexOf gives -1 and substring throws.
        val indate = item.availableTime.substring(0, item.availableTime.indexOf(" "))
        holder.setText(R.id.tvIndate, "有效期 $indate")
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // Vertical scrolling is off so the nested list lays out all its cards and moves with the
        // outer list.
        rv.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        ChildAdapter().run {
            rv.adapter = this
            setNewInstance(item.memberVipCardList)
        }
        if (item.isSelect && isActiveVip) {
            holder.setTextColorRes(R.id.tvDiscount, R.color.orange_D26B)
            holder.setTextColorRes(R.id.textDiscount, R.color.orange_D26B)
            holder.setTextColorRes(R.id.tvIndate, R.color.orange_D26B)
        } else {
            holder.setTextColorRes(R.id.tvDiscount, R.color.text_color)
            holder.setTextColorRes(R.id.textDiscount, R.color.text_color)
            holder.setTextColorRes(R.id.tvIndate, R.color.text_color)
        }
        // The card details under llBottom are visible only on the selected row.
        holder.setGone(R.id.llBottom, !item.isSelect)
        // An active membership switches between the checked and normal backgrounds on selection,
        // while an inactive one always shows the past background.
        if (item.isSelect) {
            if (isActiveVip) {
                holder.setBackgroundResource(R.id.clTop, R.mipmap.bg_vip_item_checked)
            } else {
                holder.setBackgroundResource(R.id.clTop, R.mipmap.bg_vip_item_past)
            }
        } else {
            if (isActiveVip) {
                holder.setBackgroundResource(R.id.clTop, R.mipmap.bg_vip_item_normal)
            } else {
                holder.setBackgroundResource(R.id.clTop, R.mipmap.bg_vip_item_past)
            }
        }
    }

    inner class ChildAdapter :
        BaseQuickAdapter<MemberVipCard, BaseViewHolder>(R.layout.item_vip_child) {
        override fun convert(holder: BaseViewHolder, item: MemberVipCard) {
            // Both dates are cut at the first space and their dashes become dots, so the range
            // reads as two dotted dates joined by a dash.
            var activeTime = item.activeTime.substring(0, item.activeTime.indexOf(" "))
            activeTime = activeTime.replace('-', '.')
            var availableTime = item.availableTime.substring(0, item.availableTime.indexOf(" "))
            availableTime = availableTime.replace('-', '.')
            holder.setText(R.id.tvDate, "$activeTime-${availableTime}享以下权益")
            holder.setText(
                R.id.tvContentOne,
                "1.支付享${BigDecimal(item.discount).multiply(BigDecimal("10")).setScale(1)}折优惠。"
            )
            holder.setText(
                R.id.tvContentThree,
                "3.适用店铺：${item.shopNames.toString().removePrefix("[").removeSuffix("]")}。"
            )
            // limitType 1 means a daily cap, and any other value is shown as weekly.
            if (item.limitType == 1) {
                holder.setText(R.id.tvContentTwo, "2.每日限用${item.limitTime}次。")
            } else {
                holder.setText(R.id.tvContentTwo, "2.每周限用${item.limitTime}次。")

            }
        }

    }
}
