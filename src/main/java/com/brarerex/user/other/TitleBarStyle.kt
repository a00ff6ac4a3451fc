package com.brarerex.user.other

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.hjq.bar.ITitleBarStyle
import com.brarerex.user.R

/**
 * The app's TitleBar look: its own back icon.
 */
class TitleBarStyle : ITitleBarStyle {
    override fun getBackIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_back)
}
