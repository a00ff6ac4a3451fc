/*
 * Binds each AttachItem into an item_attach_sku list row. The row shows the icon, name, choice
 * percentage, price and copy count, plus an optional struck-through original price. The
 * description is split into highlight and body text, and the row also has a check icon and
 * minus/plus buttons that dim at their limits. Taps on check, minus and plus are registered as
 * child clicks, so the owning screen's listener reacts to them while this adapter only renders the
 * item's current state.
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
import com.brarerex.user.entity.AttachItem

class WashAbluentSkuAdapter(data: ArrayList<AttachItem>) :
    BaseQuickAdapter<AttachItem, BaseViewHolder>(R.layout.item_attach_sku, data) {
    /**
     * Registers the three tappable views with the adapter's child-click mechanism each time a
     * holder is created, before the superclass builds it.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        addChildClickViewIds(R.id.ivCheck)
        addChildClickViewIds(R.id.tvMinus)
        addChildClickViewIds(R.id.tvPlus)
        return super.createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: AttachItem) {
        holder.getView<ImageView>(R.id.ivIcon).load(item.skuMisc.logo)
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvChoose, "${item.skuMisc.chooseRatio}%的用户选择")
        holder.setText(R.id.tvPrice, item.price)
        holder.setText(R.id.tvCopies, "${item.copies}")

        val tvOriginalPrice = holder.getView<TextView>(R.id.tvOriginalPrice)
        // Adds strike-through while keeping the existing paint flags.
        tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // discountPrice feeds the struck-through original price; when it is empty the view is
        // hidden, so a bare "¥" is never shown.
        if (item.skuMisc.discountPrice.isEmpty()) {
            holder.setGone(R.id.tvOriginalPrice, true)
        } else {
            holder.setGone(R.id.tvOriginalPrice, false)
            holder.setText(R.id.tvOriginalPrice, "¥${item.skuMisc.discountPrice}")
        }

        // The split is at the first full-width comma only, so "A，B，C" puts "A" in tvHighlights and
        // "B，C" in tvSelectText; without one, the whole text goes to tvSelectText and the
        // highlight is hidden.
        if (item.description.contains("，")) {
            val text = item.description.substring(item.description.indexOf("，") + 1)
            holder.setText(R.id.tvSelectText, text)
            holder.setGone(R.id.tvHighlights, false)
            val text1 = item.description.substring(0, item.description.indexOf("，"))
            holder.setText(R.id.tvHighlights, text1)
        } else {
            holder.setText(R.id.tvSelectText, item.description)
            holder.setGone(R.id.tvHighlights, true)
        }
        holder.setImageResource(
            R.id.ivCheck,
            if (item.checkbox) R.mipmap.ic_checked_true else R.mipmap.ic_checked_false_blue
        )

        // Only alpha changes here, so both buttons stay clickable even when dimmed at zero copies
        // or when isLast is set.
        if (item.copies == 0) {
            holder.getView<TextView>(R.id.tvMinus).alpha = 0.5f
        } else {
            holder.getView<TextView>(R.id.tvMinus).alpha = 1f
        }
        if (item.isLast) {
            holder.getView<TextView>(R.id.tvPlus).alpha = 0.5f
        } else {
            holder.getView<TextView>(R.id.tvPlus).alpha = 1f
        }
    }


}
