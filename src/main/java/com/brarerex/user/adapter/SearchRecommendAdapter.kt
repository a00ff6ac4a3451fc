/*
 * Binds search suggestion keywords, showing the tag view only when a keyword's wordTag equals
 * "hot" exactly.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.SearchRecommendBean

class SearchRecommendAdapter :
    BaseQuickAdapter<SearchRecommendBean, BaseViewHolder>(R.layout.item_search_recommend) {
    override fun convert(holder: BaseViewHolder, item: SearchRecommendBean) {
        holder.setText(R.id.tvTagName, item.keyWord)
        holder.setGone(R.id.viewTag, item.wordTag != "hot")
    }

}
