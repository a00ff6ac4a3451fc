// Stand-in for the XPopup library (not served): popups here show and hide without animation, so an
// animator only keeps what it is given.
package com.lxj.xpopup.animator

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation

open class PopupAnimator(val targetView: View?, val animationDuration: Int, val popupAnimation: PopupAnimation? = null)
