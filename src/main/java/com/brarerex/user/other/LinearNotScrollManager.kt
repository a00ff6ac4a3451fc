package com.brarerex.user.other

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list that does not scroll itself, for lists inside a scrolling parent.
 */
class LinearNotScrollManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
