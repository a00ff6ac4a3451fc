/*
 * Opens a web page whose URL and title arrive as Intent extras, handing both to the
 * WebViewActivity base through its getUrl and getWebTitle overrides.
 */
package com.brarerex.user.ui.activity.login

import android.content.Context
import android.content.Intent

import com.brarerex.user.ui.activity.web.WebViewActivity

class AgreementActivity : WebViewActivity() {
    companion object {
        fun start(context: Context, url: String,title: String) {
            context.startActivity(Intent(context, AgreementActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            })
        }
    }

    /**
     * Read once on first access; a missing or non-String extra gives an empty string.
     */
    private val mUrl by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("url") as? String ?: ""
    }
    private val mTitle by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("title") as? String ?: ""
    }
    override fun getUrl() = mUrl
    override fun getWebTitle() = mTitle

}
