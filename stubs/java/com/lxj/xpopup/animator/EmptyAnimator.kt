// Stand-in for the XPopup library (not served): an animator that does nothing.
package com.lxj.xpopup.animator

import android.view.View

class EmptyAnimator(target: View?, duration: Int) : PopupAnimator(target, duration)
