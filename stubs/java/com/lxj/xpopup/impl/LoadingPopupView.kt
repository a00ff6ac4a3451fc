// Stand-in for the XPopup library (not served): a centred loading popup showing its title in the
// tv_title view of the layout it is given.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopupView(context: Context, private val layoutId: Int) : CenterPopupView(context) {
    enum class Style { Spinner }

    internal var title: CharSequence? = null

    override fun getImplLayoutId(): Int = layoutId

    /** Sized to its content, as the library's loading popup is. */
    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        val id = resources.getIdentifier("tv_title", "id", context.packageName)
        if (title != null) findViewById<TextView>(id)?.text = title
    }
}
