/*
 * A ClickableSpan that draws linked text in conColor, which defaults to the main color resource,
 * with no underline, and opens url in WebViewAct when tapped; @JvmOverloads lets Java callers omit
 * the color.
 */
package com.brarerex.user.other

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.brarerex.user.R
import com.brarerex.user.extensions.getColorCompat
import com.brarerex.user.ui.activity.web.WebViewAct

class ClickableUrlSpannable @JvmOverloads constructor(
    private val ctx: Context,
    private val url: String,
    private val title: String,
    private val conColor: Int = ctx.getColorCompat(R.color.color_main)
) : ClickableSpan() {
    /**
     * Replaces the default link style, which is blue and underlined.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = conColor
        ds.isUnderlineText = false
    }
    override fun onClick(widget: View) {
        WebViewAct.startAction(ctx, url)
    }
}
