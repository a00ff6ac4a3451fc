// Stand-in for the StateLayout library (not served): keeps the default empty layout the app sets.
package com.drake.statelayout

object StateConfig {
    private var emptyLayout = 0

    @JvmStatic
    fun setEmptyLayout(layout: Int) {
        emptyLayout = layout
    }
}
