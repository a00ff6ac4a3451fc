package com.brarerex.user.base;

import android.view.ViewGroup;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * A screen with a TitleBar: finds it, sets its title and right icon, and hears its clicks.
 */
public interface TitleBarAction extends OnTitleBarListener {

    TitleBar getTitleBar();

    /** The first TitleBar in the view tree, or null. */
    TitleBar obtainTitleBar(ViewGroup group);

    void setTitle(int titleId);

    void setTitle(CharSequence title);

    default void setRightIcon(int resId) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) titleBar.setRightIcon(resId);
    }

    default void setLeftIcon(int resId) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) titleBar.setLeftIcon(resId);
    }
}
