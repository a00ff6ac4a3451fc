package com.brarerex.user.ui.activity.web

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup

/**
 * Keeps the page's content above the soft keyboard / navigation bar: its height follows the
 * window's visible frame.
 */
object AndroidWorkaround {
    fun assistActivity(act: Activity) {
        val content = act.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            content.getWindowVisibleDisplayFrame(r)
            if (r.bottom > 0 && content.layoutParams.height != r.bottom) {
                content.layoutParams.height = r.bottom
                content.requestLayout()
            }
        }
    }
}
