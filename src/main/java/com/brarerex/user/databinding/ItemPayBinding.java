/*
 * Binds the item_pay layout's six required child views to typed final fields under a
 * ConstraintLayout root. Callers either inflate, which creates the view tree and then binds it, or
 * call bind on a tree they already have. bind checks the six IDs in a fixed order and builds the
 * holder only when all of them are found; a missing one ends the process with a
 * NullPointerException naming that ID.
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

public final class ItemPayBinding implements ViewBinding {
/**
 * Root returned by getRoot. Its ConstraintLayout type comes from the cast in bind, which fails if
 * the layout root is of another class.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Every public reference is set once by the private constructor and is never null, because bind
 * refuses to construct with a missing view.
 */
@NonNull
public final AppCompatImageView checkbox;

@NonNull
public final AppCompatImageView ivImg;

@NonNull
public final AppCompatTextView tvCouponOne;

@NonNull
public final AppCompatTextView tvCouponTwo;

@NonNull
public final AppCompatTextView tvName;

@NonNull
public final AppCompatTextView tvNotEnough;

/**
 * Reachable only from bind, which passes each argument only after a successful lookup under the
 * same root.
 */
private ItemPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView checkbox,
        @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvCouponOne,
        @NonNull AppCompatTextView tvCouponTwo, @NonNull AppCompatTextView tvName,
        @NonNull AppCompatTextView tvNotEnough) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivImg = ivImg;
    this.tvCouponOne = tvCouponOne;
    this.tvCouponTwo = tvCouponTwo;
    this.tvName = tvName;
    this.tvNotEnough = tvNotEnough;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * The layout is inflated detached, with the parent used only for layout params. It is then added
 * to the parent only when attachToParent is true, which requires a non-null parent.
 */
@NonNull
public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Looks up checkbox, ivImg, tvCouponOne, tvCouponTwo, tvName and tvNotEnough in that order. For
 * example, a layout without tvCouponTwo fails with that ID, and tvName is never searched.
 */
@NonNull
public static ItemPayBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
        id = R.id.checkbox;
        AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
            break missingId;
        }

        id = R.id.ivImg;
        AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg == null) {
            break missingId;
        }

        id = R.id.tvCouponOne;
        AppCompatTextView tvCouponOne = ViewBindings.findChildViewById(rootView, id);
        if (tvCouponOne == null) {
            break missingId;
        }

        id = R.id.tvCouponTwo;
        AppCompatTextView tvCouponTwo = ViewBindings.findChildViewById(rootView, id);
        if (tvCouponTwo == null) {
            break missingId;
        }

        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            break missingId;
        }

        id = R.id.tvNotEnough;
        AppCompatTextView tvNotEnough = ViewBindings.findChildViewById(rootView, id);
        if (tvNotEnough == null) {
            break missingId;
        }

        // Reached only after all six lookups succeed. The root cast throws ClassCastException if
        // the layout root is not a ConstraintLayout.
        return new ItemPayBinding((ConstraintLayout) rootView, checkbox, ivImg, tvCouponOne,
                tvCouponTwo, tvName, tvNotEnough);
    }
    // The numeric ID becomes a readable name such as com.brarerex.user:id/tvNotEnough, which is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
