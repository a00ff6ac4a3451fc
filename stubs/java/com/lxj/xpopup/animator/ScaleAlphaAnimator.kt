// Stand-in for the XPopup library (not served): keeps the scale/alpha animation kind it is given.
package com.lxj.xpopup.animator

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation

class ScaleAlphaAnimator(target: View?, duration: Int, animation: PopupAnimation) : PopupAnimator(target, duration, animation)
