// Stand-in for the XPopup library (not served): the popup callback; onDismiss runs after each dismissal.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {}
}
