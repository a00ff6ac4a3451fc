/*
 * Binds the titlebar_blue layout, where the inflated root is the TitleBar itself. bind casts that
 * root and stores it twice, as rootView and as titleBar, so getRoot and the field return the same
 * view.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public final class TitlebarBlueBinding implements ViewBinding {
    @NonNull
    private final TitleBar rootView;
    @NonNull
    public final TitleBar titleBar;

    private TitlebarBlueBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public TitleBar getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlebarBlueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlebarBlueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.titlebar_blue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlebarBlueBinding bind(@NonNull View rootView) {
        // Null must be rejected explicitly. @NonNull is only a hint, and casting null would
        // succeed, leaving both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        TitleBar titleBar = (TitleBar) rootView;
        return new TitlebarBlueBinding(titleBar, titleBar);
    }
}
