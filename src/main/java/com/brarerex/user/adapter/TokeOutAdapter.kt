/*
 * Shows takeaway goods with name, price, image and a struck-through original price.
 */
package com.brarerex.user.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.TakeOut

class TokeOutAdapter  : BaseQuickAdapter<TakeOut, BaseViewHolder>(R.layout.item_takeout) {
    override fun convert(holder: BaseViewHolder, item: TakeOut) {
        val tvOriginalPrice = holder.getView<TextView>(R.id.tvOriginalPrice)
        // The bitwise OR adds the strike-through flag without clearing other paint flags, and
        // setting it again on a reused view changes nothing.
        tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.setText(R.id.tvName,item.goodsName)
        holder.setText(R.id.tvPrice,item.price)
        holder.getView<ImageView>(R.id.ivImg).load(item.goodsPath)
        tvOriginalPrice.text = "¥${item.originPrice}"
        // An empty originPrice hides the view, even though the text was already set to just "¥".
        tvOriginalPrice.visibility = if (item.originPrice.isEmpty()) View.GONE else View.VISIBLE
    }
}
