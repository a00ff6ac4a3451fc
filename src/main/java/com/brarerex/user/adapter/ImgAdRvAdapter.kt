/*
 * Shows a list of image ads. Each row's image view is sized from the bean's imageSize and then
 * loaded with Glide, and tapping a row passes the ad's link to adJump. Rows are marked
 * non-recyclable after every bind, so RecyclerView does not reuse bound holders.
 */
package com.brarerex.user.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.ratioUpHeight
import com.brarerex.user.entity.home.ImageBean

class ImgAdRvAdapter : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_ad_image) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The item click listener is set again each time a holder is created. It reads the tapped
        // bean from adapter.data and only jumps when linkUrl is non-empty and linkType is 1,
        // passing slotKey with a "_click" suffix and the name.
        setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as ImageBean).apply {
                if (linkUrl.isNotEmpty() && linkType == 1) {
                    context.adJump(
                        linkUrl, "${slotKey}_click", name
                    )
                }
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        // ratioUpHeight gets imageSize and the view before the Glide load starts.
        ratioUpHeight(item.imageSize, holder.getView<View>(R.id.ivImg))
        Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.ivImg))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //设置不复用item
        holder.setIsRecyclable(false)
    }
}
