/*
 * Shows a popup with a title and explanatory text. Both default to the camera-permission note
 * about scanning device QR codes. setText and setTitle return the popup so calls can be chained.
 * They only take effect if called before onCreate, which copies the fields into the views once.
 */
package com.brarerex.user.ui.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.PositionPopupView
import com.brarerex.user.R
import com.brarerex.user.extensions.dp2px
import me.brarerex.jetpackmvvm.ext.util.getScreenWidth

class PrivacyExplainPopup(ctx: Context) : PositionPopupView(ctx) {
    private var text:String = "相机权限使用说明：\n用于扫描设备二维码"
    private var title:String = "相机权限使用说明：\n用于扫描设备二维码"

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy_explain
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_text).text = text
        findViewById<TextView>(R.id.tv_title).text = title
    }

    override fun getPopupWidth(): Int {
       // The popup is 28dp narrower than the screen, which leaves a side margin.
       return context.getScreenWidth()-28.dp2px()
    }

    override fun onShow() {
        super.onShow()

    }


    public fun setText(text: String): PrivacyExplainPopup {
        this.text = text
        return this
    }

    public fun setTitle(title: String):PrivacyExplainPopup {
        this.title = title
        return this
    }


}
