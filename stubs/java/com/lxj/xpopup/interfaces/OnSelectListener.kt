// Stand-in for the XPopup library (not served): called with the position and text of the chosen row.
package com.lxj.xpopup.interfaces

fun interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}
