/*
 * Holds the status bar, navigation bar and web view heights as strings that default to empty.
 */
package com.brarerex.user.ui.activity.web

data class HeightOptions(
    var stateBarHeight: String = "",
    var navBarHeight: String = "",
    var webViewHeight: String = ""
)
