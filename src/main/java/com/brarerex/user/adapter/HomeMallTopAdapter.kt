/*
 * Shows ImageBean banners as images in a list and opens their links on tap.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.ratioUpHeight
import com.brarerex.user.entity.home.ImageBean

class HomeMallTopAdapter : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_home_mall_top) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The click handler reads the adapter's data at tap time. Only items with linkType 1 and a
        // non-empty linkUrl call adJump with the url, slotKey and name, and other items do
        // nothing.
        setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as ImageBean
            if (data.linkUrl.isNotEmpty() && data.linkType == 1) {
                adJump(context, data.linkUrl, data.slotKey, data.name)
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        // The view is sized from imageSize before the image loads into it.
        ratioUpHeight(item.imageSize, holder.getView(R.id.iv))
        Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.iv))
    }
}
