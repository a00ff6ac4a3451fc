/*
 * Shows one coupon per row with its title, price and amount. The list passed in is copied into a
 * mutable list for the adapter, and amount is converted to text.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.Coupon

class VoucherItemAdapter(data:List<Coupon>) : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_voucher_coupon,data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        holder.setText(R.id.tvGoodsName,item.title)
            .setText(R.id.tvMoney,item.price)
            .setText(R.id.viewPoint,item.amount.toString())
    }
}
