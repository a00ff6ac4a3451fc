// Stand-in for the XPopup library (not served): the positions this app names.
package com.lxj.xpopup.enums

enum class PopupPosition { Top }
