/*
 * Overrides nothing, so every XPopup dialog event keeps SimpleCallback's default handling.
 */
package com.brarerex.user.ui.activity.scan.wash

import com.lxj.xpopup.interfaces.SimpleCallback

class WashDialogCallback : SimpleCallback()
