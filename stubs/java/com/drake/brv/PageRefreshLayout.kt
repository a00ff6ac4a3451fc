// Stand-in for the BRV library (not served): the paging refresh layout, on the served SmartRefreshLayout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    companion object {
        /** How many rows before the end a load of the next page starts. */
        var preloadIndex = 3
    }
}
