// Stand-in for the RollingText library (not served): only what this app calls, written from its
// callers. The text is shown at once; the rolling options are kept but not animated.
package com.yy.mobile.rollingtextview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatTextView
import com.yy.mobile.rollingtextview.strategy.Strategy

class RollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var duration = 0L
    private var strategy: Strategy? = null
    private var interpolator: Interpolator? = null
    private val charOrder = StringBuilder()

    fun setAnimationDuration(ms: Long) { duration = ms }
    fun setCharStrategy(s: Strategy) { strategy = s }
    fun setAnimationInterpolator(i: Interpolator) { interpolator = i }
    fun addCharOrder(order: CharSequence) { charOrder.append(order) }

    fun setText(text: CharSequence, animate: Boolean) {
        setText(text)
    }
}
