/*
 * Places DryerSkuNewAct items in a vertical grid with span columns per row.
 */
package com.brarerex.user.ui.activity.scan.dryer

import androidx.recyclerview.widget.GridLayoutManager

class DryerSkuNewActGridLayoutManager(activity: DryerSkuNewAct, span: Int) :
    GridLayoutManager(activity, span) {
    /**
     * Both overrides return false, so the grid never scrolls in either direction.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
