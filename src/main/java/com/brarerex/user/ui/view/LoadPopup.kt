/*
 * Centered XPopup version of the loading view that uses the same layout as LoadDialog and puts the
 * given text in its title view.
 */
package com.brarerex.user.ui.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.brarerex.user.R

class LoadPopup(
    ctx: Context,
    private var text: String
) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int = R.layout.dialog_common_load

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_title).text = text
    }
}
