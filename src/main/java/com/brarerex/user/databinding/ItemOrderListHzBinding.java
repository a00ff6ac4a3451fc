/*
 * Gives typed, non-null references to the child views of the item_order_list_hz layout, so callers
 * do not repeat findViewById lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each of the twelve required children by ID and builds the holder only if all
 * of them are found; otherwise it throws, naming the first ID that is missing. After construction
 * an instance never changes: every field is final and is set once by the private constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemOrderListHzBinding implements ViewBinding {
/**
 * Root of the inflated layout, exposed only through getRoot. It is typed as ConstraintLayout
 * because bind casts the root view to that class before storing it.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Each public view field is filled from a lookup in bind that had to succeed, so none of them can
 * be null once an instance exists.
 */
@NonNull
public final ConstraintLayout clTop;

@NonNull
public final AppCompatImageView ivDel;

@NonNull
public final AppCompatImageView ivImg;

@NonNull
public final AppCompatTextView tvDate;

@NonNull
public final AppCompatTextView tvName;

@NonNull
public final AppCompatTextView tvPrice;

@NonNull
public final AppCompatTextView tvProgram;

@NonNull
public final AppCompatTextView tvRealPrice;

@NonNull
public final AppCompatTextView tvStatus;

@NonNull
public final View view;

@NonNull
public final AppCompatImageView viewDetergent;

@NonNull
public final AppCompatImageView viewDisinfectant;

/**
 * Private, so bind is the only way to get an instance, and every argument has been found under the
 * same root.
 */
private ItemOrderListHzBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
        @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivImg,
        @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
        @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProgram,
        @NonNull AppCompatTextView tvRealPrice, @NonNull AppCompatTextView tvStatus, @NonNull View view,
        @NonNull AppCompatImageView viewDetergent, @NonNull AppCompatImageView viewDisinfectant) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProgram = tvProgram;
    this.tvRealPrice = tvRealPrice;
    this.tvStatus = tvStatus;
    this.view = view;
    this.viewDetergent = viewDetergent;
    this.viewDisinfectant = viewDisinfectant;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent and attaches nothing, so the root gets no layout params from any
 * container.
 */
@NonNull
public static ItemOrderListHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemOrderListHzBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here. A given parent only lets the inflater build matching
    // layout params; attaching is done just below, and only when the caller's flag asks for it.
    View root = inflater.inflate(R.layout.item_order_list_hz, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Also works on a root that was inflated from this layout earlier, such as a reused item view.
 * Lookups run in a fixed order and stop at the first ID with no matching child.
 */
@NonNull
public static ItemOrderListHzBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID of the view that was not found.
    int id;
    missingId: {
        id = R.id.clTop;
        ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
        if (clTop == null) {
            break missingId;
        }

        id = R.id.ivDel;
        AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
        if (ivDel == null) {
            break missingId;
        }

        id = R.id.ivImg;
        AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg == null) {
            break missingId;
        }

        id = R.id.tvDate;
        AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            break missingId;
        }

        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            break missingId;
        }

        id = R.id.tvPrice;
        AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            break missingId;
        }

        id = R.id.tvProgram;
        AppCompatTextView tvProgram = ViewBindings.findChildViewById(rootView, id);
        if (tvProgram == null) {
            break missingId;
        }

        id = R.id.tvRealPrice;
        AppCompatTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvRealPrice == null) {
            break missingId;
        }

        id = R.id.tvStatus;
        AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            break missingId;
        }

        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            break missingId;
        }

        id = R.id.viewDetergent;
        AppCompatImageView viewDetergent = ViewBindings.findChildViewById(rootView, id);
        if (viewDetergent == null) {
            break missingId;
        }

        id = R.id.viewDisinfectant;
        AppCompatImageView viewDisinfectant = ViewBindings.findChildViewById(rootView, id);
        if (viewDisinfectant == null) {
            break missingId;
        }

        // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
        // root is not a ConstraintLayout.
        return new ItemOrderListHzBinding((ConstraintLayout) rootView, clTop, ivDel, ivImg, tvDate,
                tvName, tvPrice, tvProgram, tvRealPrice, tvStatus, view, viewDetergent,
                viewDisinfectant);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // com.brarerex.user:id/tvStatus, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
