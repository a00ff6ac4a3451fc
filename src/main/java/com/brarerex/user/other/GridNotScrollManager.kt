package com.brarerex.user.other

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid that does not scroll itself, for grids inside a scrolling parent.
 */
class GridNotScrollManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically() = false
}
