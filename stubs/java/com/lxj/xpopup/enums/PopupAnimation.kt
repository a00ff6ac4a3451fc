// Stand-in for the XPopup library (not served): the animation kinds this app names.
package com.lxj.xpopup.enums

enum class PopupAnimation { ScaleAlphaFromCenter, TranslateAlphaFromTop, TranslateAlphaFromBottom }
