package com.brarerex.user.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing of the home mall's two-column staggered grid: a gap between the columns and below
 * each item.
 */
class HomeMallSpacesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (8 * view.resources.displayMetrics.density).toInt()
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        if (lp?.spanIndex == 0) outRect.right = space / 2 else outRect.left = space / 2
        outRect.bottom = space
    }
}
