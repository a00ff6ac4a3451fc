package com.brarerex.user.ad

import android.content.Context
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.web.WebViewAct

/**
 * Opens an ad link when invoked, e.g. as a dialog button's action.
 */
class AdJump(private val context: Context, private val linkUrl: String) : () -> Unit {
    override fun invoke() {
        adJump(context, linkUrl, "", "")
    }
}

/**
 * 打开坤翼H5页面
 */
fun kunYiH5(context: Context) {
    WebViewAct.startAction(context, "https://h5.partner.example/addons/jy_mayitwc/api.php?user_id=${CacheUtil.getUserInfo().autoId}")
}
