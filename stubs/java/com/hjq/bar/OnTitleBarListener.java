// Stand-in for the TitleBar library (not served): only what this app calls, written from its callers.
package com.hjq.bar;

import android.view.View;

/** Clicks on a TitleBar's left, title and right views. */
public interface OnTitleBarListener {

    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
