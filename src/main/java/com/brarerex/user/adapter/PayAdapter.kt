/*
 * Single-choice list of payment methods where exactly one item is checked at a time, either by
 * tapping, through setPayType, or by default when a new list is set. The checked item's type is
 * read back through getPayType or the payType property, which returns 0 when nothing is checked.
 */
package com.brarerex.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.PayItem
import com.brarerex.user.enum_.PayTypeEnum

class PayAdapter : BaseQuickAdapter<PayItem, BaseViewHolder>(R.layout.item_pay) {

    init {
        // Taps on items that cannot be checked, or on the item already checked, do nothing;
        // otherwise every flag is cleared before the tapped one is set, so one item stays checked.
        setOnItemClickListener { _, _, position ->
            if (data[position].canCheck && !data[position].checked) {
                data.forEach {
                    it.checked = false
                }
                data[position].checked = true
                notifyDataSetChanged()
            }
        }
    }

    fun hasWechatPay(): Boolean {
        return data.any { it.type == PayTypeEnum.WECHAT.type }
    }


    /**
     * Without the JvmName, this getter would compile to getPayType() and clash with the function
     * of that name below.
     */
    val payType: Int @JvmName("payType") get() = getPayType()

    /**
     * Checks every item whose type matches, so an unknown type leaves nothing checked and
     * getPayType then returns 0.
     */
    fun setPayType(payType: Int) {
        data.forEach {
            it.checked = it.type == payType
        }
        notifyDataSetChanged()
    }

    /**
     * Always checks the first item. A non-null empty list leaves nothing
     * checked.
     */
    override fun setNewInstance(list: MutableList<PayItem>?) {
        list?.forEach { it.checked = false }
        list?.firstOrNull()?.checked = true
        super.setNewInstance(list)
    }


    override fun convert(holder: BaseViewHolder, item: PayItem) {
        holder.getView<ImageView>(R.id.ivImg).load(item.icon)
        holder.setText(R.id.tvName, item.name)
        // The not-enough notice shows only on items that cannot be checked.
        holder.setGone(R.id.tvNotEnough, item.canCheck)

        if (item.checked) {
            holder.setImageResource(R.id.checkbox, R.mipmap.ic_checked_true)
        } else {
            holder.setImageResource(R.id.checkbox, R.mipmap.icon_uncheck)
        }

        holder.setGone(R.id.tvCouponOne, item.couponOne.isBlank())
        holder.setGone(R.id.tvCouponTwo, item.couponTwo.isBlank())
        holder.setText(R.id.tvCouponOne, item.couponOne)
        holder.setText(R.id.tvCouponTwo, item.couponTwo)
    }

    /**
     * Returns the type of the first checked item in list order, or 0 when none is checked.
     */
    fun getPayType(): Int {
        data.forEach {
            if (it.checked) {
                return it.type
            }
        }
        return 0
    }
}
