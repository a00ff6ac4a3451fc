/*
 * Supplies text pages for a Banner carousel. Each holder is a code-built text view that fills its
 * slot, in grey 12sp, right-aligned and vertically centred, and binding only sets that page's
 * string.
 */
package com.brarerex.user.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter

class IntegralHorseLampAdapter(
    private val ctx: Context,
    data: List<String>,
) : BannerAdapter<String, BaseViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view is built with the ctx passed to the constructor, not with parent.context.
        val textView = AppCompatTextView(ctx)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        textView.setTextColor(Color.parseColor("#999999"))
        // The float textSize setter takes scaled pixels, so 12f means 12sp.
        textView.textSize = 12f
        textView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        return BaseViewHolder(textView)
    }

    override fun onBindView(holder: BaseViewHolder, data: String, position: Int, size: Int) {
        (holder.itemView as AppCompatTextView).text = data
    }
}
