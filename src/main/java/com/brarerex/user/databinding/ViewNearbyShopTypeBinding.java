/*
 * Binds the view_nearby_shop_type layout, a FrameLayout root holding one DrawableTextView named
 * classify. Either inflate overload ends in bind, which finds that view once, keeps it in a final
 * field and throws if it is absent.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class ViewNearbyShopTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final DrawableTextView classify;

    private ViewNearbyShopTypeBinding(@NonNull FrameLayout rootView,
            @NonNull DrawableTextView classify) {
        this.rootView = rootView;
        this.classify = classify;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNearbyShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params are not resolved here. The caller supplies
        // them when adding the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNearbyShopTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_nearby_shop_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNearbyShopTypeBinding bind(@NonNull View rootView) {
        int id;
        // If classify is missing, control breaks out with id equal to R.id.classify, so the
        // exception names it. findViewById also checks the root itself.
        missingId: {
            id = R.id.classify;
            DrawableTextView classify = rootView.findViewById(id);
            if (classify == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a FrameLayout.
            return new ViewNearbyShopTypeBinding((FrameLayout) rootView, classify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
