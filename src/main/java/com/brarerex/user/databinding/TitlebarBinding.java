/*
 * Binds the titlebar layout. Its root view is itself the TitleBar, so bind does no child lookup
 * and just casts the root. The same object ends up in both rootView and titleBar.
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

public final class TitlebarBinding implements ViewBinding {
    @NonNull
    private final TitleBar rootView;
    @NonNull
    public final TitleBar titleBar;

    private TitlebarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public TitleBar getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlebarBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime. Casting null would succeed and leave the binding
        // holding null, so null is rejected here with a named message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TitleBar.
        TitleBar titleBar = (TitleBar) rootView;
        return new TitlebarBinding(titleBar, titleBar);
    }
}
