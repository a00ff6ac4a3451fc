// Stand-in for the ShadowLayout library (not served): a LinearLayout that layouts name; no shadow is drawn.
package top.limuyang2.shadowlayoutlib

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShadowLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
