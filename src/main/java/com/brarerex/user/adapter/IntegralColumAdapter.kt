/*
 * Pages a nested list of column entries. Each outer item is a full-size RecyclerView built in
 * code, which lays out one inner HomeColumnBean list as a grid of spanCount columns. Each cell
 * loads the bean's imageUrl, and tapping the image sends its linkUrl and name to adJump under the
 * fixed key home_kfc_click_event. The outer count equals the number of inner lists.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.entity.home.HomeColumnBean

/**
 * 积分 金刚位
 */
class IntegralColumAdapter(
    private val datas: List<List<HomeColumnBean>>,
    private val spanCount: Int
) : RecyclerView.Adapter<IntegralColumAdapter.ColumViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumViewHolder {
        // The holder view is created rather than inflated. MATCH_PARENT on both axes makes each
        // inner grid fill the outer item slot.
        val rvItem: RecyclerView = RecyclerView(parent.context)
        rvItem.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ColumViewHolder(rvItem)
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: ColumViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    inner class ColumViewHolder(val rvItem: RecyclerView) : RecyclerView.ViewHolder(rvItem) {

        fun bind(data: List<HomeColumnBean>) {
            // grid and setup run on every bind, so a recycled holder gets a fresh grid adapter
            // before its models are replaced with this page's list.
            rvItem.grid(spanCount).setup {
                addType<HomeColumnBean>(R.layout.item_integral_colum)
                onBind {
                    val ivImage = findView<AppCompatImageView>(R.id.iv_image)
                    ivImage.load(getModel<HomeColumnBean>().imageUrl)
                }
                onClick(R.id.iv_image) {
                    context.adJump(
                        getModel<HomeColumnBean>().linkUrl,
                        "home_kfc_click_event",
                        getModel<HomeColumnBean>().name
                    )
                }
            }.models = data
        }
    }
}
