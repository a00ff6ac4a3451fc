/*
 * Shows one character per row in a RollingTextView, which animates to the new character over three
 * seconds with eased start and end.
 */
package com.brarerex.user.adapter

import android.view.animation.AccelerateDecelerateInterpolator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Strategy

class ScrollNumAdapter : BaseQuickAdapter<Char, BaseViewHolder>(R.layout.item_scroll_number) {
    override fun convert(holder: BaseViewHolder, item: Char) {
            val rtv = holder.getView<RollingTextView>(R.id.rtv)
            rtv.setAnimationDuration(3000L)
            rtv.setCharStrategy(Strategy.StickyAnimation(0.8))
        // Characters roll through in the sequence given here.
        rtv.addCharOrder("0312465879")
            rtv.setAnimationInterpolator(AccelerateDecelerateInterpolator())
            // Passing true animates from the view's current text to this character.
            rtv.setText(item.toString(), true)
    }
}
