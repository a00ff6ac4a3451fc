/*
 * Lists order attributes as key and value rows. Rows whose isCopy is true show a copy button,
 * which puts that row's orderValue on the clipboard and shows a toast.
 */
package com.brarerex.user.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.OrderAttrBean
import com.brarerex.user.extensions.toast

class OrderDataAdapter : BaseQuickAdapter<OrderAttrBean, BaseViewHolder>(R.layout.item_order_data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.btnCopy)
        // This runs each time a view holder is created and sets the adapter's single
        // item-child-click listener, so any listener set from outside is replaced. The position
        // indexes data to find the tapped row.
        setOnItemChildClickListener { quickAdapter, view, position ->
            if (view.id == R.id.btnCopy) {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                val clipData = ClipData.newPlainText(
                    "label",
                    (quickAdapter.data[position] as OrderAttrBean).orderValue
                )
                // 把数据集设置（复制）到剪贴板
                clipboardManager.setPrimaryClip(clipData)
                context.toast("已复制")
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: OrderAttrBean) {
        holder.setText(R.id.tvName, item.orderKey)
        holder.setText(R.id.tvValue, item.orderValue)
        holder.setGone(R.id.btnCopy, !item.isCopy)
    }
}
