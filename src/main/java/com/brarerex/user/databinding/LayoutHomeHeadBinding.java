/*
 * Binds the layout_home_head layout. It inflates the layout or accepts a root view, then resolves
 * seven child views in one pass and keeps them in final public fields. Both inflate overloads
 * delegate to bind. bind builds the binding only when all seven views are found and otherwise
 * throws, naming the first missing ID.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class LayoutHomeHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Barrier barrier;
    /**
     * Held as a plain View, so a caller that needs a more specific widget type must cast it.
     */
    @NonNull
    public final View icMsg;
    @NonNull
    public final ImageView ivScancode;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvMsgNum;
    @NonNull
    public final TextView tvWeather;

    private LayoutHomeHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull View icMsg, @NonNull ImageView ivScancode, @NonNull TextView tvAddress,
            @NonNull TextView tvMsg, @NonNull TextView tvMsgNum, @NonNull TextView tvWeather) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.icMsg = icMsg;
        this.ivScancode = ivScancode;
        this.tvAddress = tvAddress;
        this.tvMsg = tvMsg;
        this.tvMsgNum = tvMsgNum;
        this.tvWeather = tvWeather;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from. The root's
        // layout_ attributes take effect only once the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is updated before each one. The exception therefore
        // names only the first absent view. For example, if tvMsg and tvWeather are both missing,
        // only tvMsg is reported.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.icMsg;
            View icMsg = rootView.findViewById(id);
            if (icMsg == null) {
                break missingId;
            }
            id = R.id.ivScancode;
            ImageView ivScancode = rootView.findViewById(id);
            if (ivScancode == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }
            id = R.id.tvMsgNum;
            TextView tvMsgNum = rootView.findViewById(id);
            if (tvMsgNum == null) {
                break missingId;
            }
            id = R.id.tvWeather;
            TextView tvWeather = rootView.findViewById(id);
            if (tvWeather == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout. Any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new LayoutHomeHeadBinding((ConstraintLayout) rootView, barrier, icMsg, ivScancode,
                    tvAddress, tvMsg, tvMsgNum, tvWeather);
        }
        // getResourceName gives the full package:type/entry name, and it throws if id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
