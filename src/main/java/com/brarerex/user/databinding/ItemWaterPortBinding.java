/*
 * Wraps the item_water_port layout, either by inflating it or by taking an existing root, and
 * finds its sl and tv views once, keeping them in final fields. Both inflate overloads end in
 * bind, which returns a binding only when every view is present and throws otherwise.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public final class ItemWaterPortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShadowLinearLayout sl;
    @NonNull
    public final TextView tv;

    private ItemWaterPortBinding(@NonNull LinearLayout rootView, @NonNull ShadowLinearLayout sl,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.sl = sl;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaterPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaterPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params. Attaching happens
        // below, so bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.item_water_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaterPortBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view. For
        // example, if sl exists but tv does not, id is R.id.tv.
        missingId: {
            id = R.id.sl;
            ShadowLinearLayout sl = rootView.findViewById(id);
            if (sl == null) {
                break missingId;
            }
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new ItemWaterPortBinding((LinearLayout) rootView, sl, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
