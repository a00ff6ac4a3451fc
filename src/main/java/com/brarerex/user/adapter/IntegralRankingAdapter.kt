/*
 * Renders a ranking list. The first three positions show a medal image and later positions show
 * the ranking number as text, while account and integralNum fill the name and points views on
 * every row.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.IntegralRankingBean

class IntegralRankingAdapter :
    BaseQuickAdapter<IntegralRankingBean, BaseViewHolder>(R.layout.item_integral_ranking) {

    override fun convert(holder: BaseViewHolder, item: IntegralRankingBean) {
        // The branch depends on the holder's position, not on item.ranking. Position 0 gets
        // ic_ranking_1, while position 5 hides the image and shows item.ranking as text.
        when (holder.adapterPosition) {
            0 -> {
                holder.setVisible(R.id.tvRanking, false)
                holder.setGone(R.id.ivRanking, false)
                holder.setImageResource(R.id.ivRanking, R.mipmap.ic_ranking_1)
            }
            1 -> {
                holder.setVisible(R.id.tvRanking, false)
                holder.setGone(R.id.ivRanking, false)
                holder.setImageResource(R.id.ivRanking, R.mipmap.ic_ranking_2)
            }
            2 -> {
                holder.setVisible(R.id.tvRanking, false)
                holder.setGone(R.id.ivRanking, false)
                holder.setImageResource(R.id.ivRanking, R.mipmap.ic_ranking_3)
            }
            else -> {
                // Both views are set in every branch so a recycled row never keeps the other
                // branch's state. tvRanking is made invisible rather than gone, so its space in
                // the row stays.
                holder.setVisible(R.id.tvRanking, true)
                holder.setGone(R.id.ivRanking, true)
                holder.setText(R.id.tvRanking, item.ranking.toString())
            }
        }
        holder.setText(R.id.tvName, item.account)
        holder.setText(R.id.tvIntegralNum, item.integralNum)
    }
}
