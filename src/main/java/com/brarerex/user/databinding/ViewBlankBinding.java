/*
 * Binds the view_blank layout, which exposes no child views. The binding only carries the inflated
 * root, whatever View type it is.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ViewBlankBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ViewBlankBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so that bind receives the layout root.
        // If attachToParent is true, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.view_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBlankBinding bind(@NonNull View rootView) {
        // No cast or lookup follows, so this check is the only validation bind performs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewBlankBinding(rootView);
    }
}
