/*
 * Stacks DryerSkuAct items in a single vertical, non-reversed column.
 */
package com.brarerex.user.ui.activity.scan.dryer

import androidx.recyclerview.widget.LinearLayoutManager

class DryerSkuActLinearLayoutManager(activity: DryerSkuAct) :
    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {

    /**
     * Returning false turns off the list's own vertical scrolling.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
