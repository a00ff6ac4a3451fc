/*
 * Implements the popup's open listener with an onOpen that does nothing.
 */
package com.brarerex.user.ui.activity.my

import com.brarerex.user.ui.view.HomeIntegralAwardPopup

class TestActivityInitView3Listener : HomeIntegralAwardPopup.OpenRedPackedListener {
    override fun onOpen() {
    }

}
