/*
 * Binds each AttachItem into an add-on SKU row with a selection marker, logo, name, choose ratio,
 * trimmed description, price and a copies counter with minus and plus controls. convert dims the
 * minus control when copies is 0 and the plus control when isLast is set. It changes no item
 * fields. createBaseViewHolder registers the check, minus and plus views so that taps on them
 * reach the adapter's child-click listener.
 */
package com.brarerex.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.AttachItem

class AbluentSkuAdapter(data: ArrayList<AttachItem>) :
    BaseQuickAdapter<AttachItem, BaseViewHolder>(R.layout.item_attach_sku, data) {

    override fun convert(holder: BaseViewHolder, item: AttachItem) {
        holder.getView<View>(R.id.view_check).isSelected = item.checkbox
        holder.getView<ImageView>(R.id.iv_image).load(item.skuMisc.logo)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_choose_ratio, "${item.skuMisc.chooseRatio}%的用户选择")
        // Only the text after the first full-width comma is shown, so "标准，含烘干" displays "含烘干". A
        // comma at the very end leaves an empty description.
        if (item.description.contains("，")) {
            val str = item.description.substring(item.description.indexOf("，", startIndex = 0) + 1)
            holder.setText(R.id.tv_description, str)
        } else {
            holder.setText(R.id.tv_description, item.description)
        }

        holder.setText(R.id.tv_price, "¥${item.price}")

        holder.setText(R.id.tvCopies, item.copies.toString())
        // The 0.5 alpha only dims the control. It stays clickable, so the click handler must
        // enforce the limits.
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

    /**
     * The ids are registered before super builds the holder because the base class attaches child
     * click listeners for registered ids right after creating it.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        addChildClickViewIds(R.id.view_check)
        addChildClickViewIds(R.id.tvMinus)
        addChildClickViewIds(R.id.tvPlus)
        return super.createBaseViewHolder(view)
    }
}
