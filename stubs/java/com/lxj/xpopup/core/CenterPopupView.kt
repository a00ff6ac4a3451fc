// Stand-in for the XPopup library (not served): a popup centred in its dialog.
package com.lxj.xpopup.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context)
