/*
 * Binds purchase records. The first order item supplies the goods name, a coloured coupon count
 * and a horizontal nested list of its coupons through VoucherItemAdapter. The creation time and
 * paid price come from the record itself.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.VoucherBean

class VoucherAdapter : BaseQuickAdapter<VoucherBean, BaseViewHolder>(R.layout.item_voucher) {

    override fun convert(holder: BaseViewHolder, item: VoucherBean) {
        // Only the first order item is shown. With an empty list the row shows the shop name, and
        // the count and nested list are cleared.
        if (item.tradeOrderItem.isNotEmpty()) {
            holder.setText(R.id.tvGoodsName,item.tradeOrderItem[0].goodsName)

            val string = SpannableString("共" + item.tradeOrderItem[0].skuInfo.couponAmount.toString() + "张券")
            // The colour span runs from index 1 to length - 1, so for a count of 3 the text "共3张券"
            // colours "3张".
            string.setSpan(ForegroundColorSpan(Color.parseColor("#F8725C")), 1, string.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.viewPoint,string)
            val recyclerView = holder.getView<RecyclerView>(R.id.ticketRecycler)
            // A new layout manager and nested adapter are created on every bind, replacing those
            // of the recycled holder.
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = VoucherItemAdapter(item.tradeOrderItem[0].skuInfo.couponList)
        } else {
            holder.setText(R.id.tvGoodsName,item.shopName)
            holder.setText(R.id.viewPoint, "")
            holder.getView<RecyclerView>(R.id.ticketRecycler).adapter = null
        }

        // These two fields are set for both branches.
        holder.setText(R.id.tvCreateTime,item.createTime).setText(R.id.tvMoney,item.payPrice)
    }
}
