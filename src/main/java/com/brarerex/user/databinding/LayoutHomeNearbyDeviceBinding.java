/*
 * Binds the layout_home_nearby_device layout and holds its rvDevice list and tvMore text view in
 * final fields after a single lookup pass. Creation flows from either inflate overload into bind.
 * A binding exists only if both views were found under a ConstraintLayout root.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class LayoutHomeNearbyDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvDevice;
    @NonNull
    public final TextView tvMore;

    private LayoutHomeNearbyDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvDevice, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.rvDevice = rvDevice;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeNearbyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached, with no parent. Attaching the view and setting its layout
        // params are left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeNearbyDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means the returned view is the layout root rather than parent. When
        // attachToParent is set, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.layout_home_nearby_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeNearbyDeviceBinding bind(@NonNull View rootView) {
        int id;
        // If rvDevice is found but tvMore is not, control breaks out with id already set to
        // R.id.tvMore, which the message below then names.
        missingId: {
            id = R.id.rvDevice;
            RecyclerView rvDevice = rootView.findViewById(id);
            if (rvDevice == null) {
                break missingId;
            }
            id = R.id.tvMore;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            return new LayoutHomeNearbyDeviceBinding((ConstraintLayout) rootView, rvDevice, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
