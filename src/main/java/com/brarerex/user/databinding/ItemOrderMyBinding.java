/*
 * Binds the item_order_my layout to typed fields so that callers reach its fifteen required child
 * views directly. Control always flows from inflate into bind, and bind is also callable on its
 * own with an existing root. bind resolves the children one by one and either returns a fully
 * populated holder or throws a NullPointerException naming the first child it could not find. The
 * holder keeps no state beyond these final references, so it can be stored, for example in a view
 * holder, for as long as the root view lives.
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

public final class ItemOrderMyBinding implements ViewBinding {
/**
 * Private root reference, returned by getRoot. bind assigns it only after casting the given view
 * to ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * This and every other public view field is guaranteed non-null, because construction happens only
 * after each lookup returned a view.
 */
@NonNull
public final AppCompatTextView btnCancel;

@NonNull
public final AppCompatTextView btnPay;

@NonNull
public final ConstraintLayout clTop;

@NonNull
public final AppCompatImageView ivDel;

@NonNull
public final AppCompatImageView ivImg;

@NonNull
public final AppCompatTextView tvDate;

@NonNull
public final AppCompatTextView tvDistancePrice;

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
 * Only bind calls this constructor, after every argument has been checked against null, so no
 * checks are repeated here.
 */
private ItemOrderMyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCancel,
        @NonNull AppCompatTextView btnPay, @NonNull ConstraintLayout clTop,
        @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivImg,
        @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDistancePrice,
        @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
        @NonNull AppCompatTextView tvProgram, @NonNull AppCompatTextView tvRealPrice,
        @NonNull AppCompatTextView tvStatus, @NonNull View view,
        @NonNull AppCompatImageView viewDetergent, @NonNull AppCompatImageView viewDisinfectant) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.clTop = clTop;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvDistancePrice = tvDistancePrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProgram = tvProgram;
    this.tvRealPrice = tvRealPrice;
    this.tvStatus = tvStatus;
    this.view = view;
    this.viewDetergent = viewDetergent;
    this.viewDisinfectant = viewDisinfectant;
}

/**
 * Lets generic ViewBinding code reach the root without knowing the concrete layout type.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Same as calling the three-argument overload with a null parent and false, so the root view is
 * left detached.
 */
@NonNull
public static ItemOrderMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemOrderMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. The parent, when present, only
    // supplies layout params, and adding the view is done separately below.
    View root = inflater.inflate(R.layout.item_order_my, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so the two
    // arguments must be given together.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Looks up fifteen children in a fixed sequence. For example, if btnCancel is found but btnPay is
 * not, id still equals R.id.btnPay when control leaves the block, and the later IDs are never
 * looked up.
 */
@NonNull
public static ItemOrderMyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value stays readable after a break, where the
    // error message is built from it.
    int id;
    // Each null check breaks out of this block; falling out of it means a required view is absent.
    missingId: {
        id = R.id.btnCancel;
        AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            break missingId;
        }

        id = R.id.btnPay;
        AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
        if (btnPay == null) {
            break missingId;
        }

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

        id = R.id.tvDistancePrice;
        AppCompatTextView tvDistancePrice = ViewBindings.findChildViewById(rootView, id);
        if (tvDistancePrice == null) {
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

        // Runs only when every lookup returned a view. A root of another class fails this cast
        // with ClassCastException rather than the missing-view error.
        return new ItemOrderMyBinding((ConstraintLayout) rootView, btnCancel, btnPay, clTop, ivDel,
                ivImg, tvDate, tvDistancePrice, tvName, tvPrice, tvProgram, tvRealPrice, tvStatus,
                view, viewDetergent, viewDisinfectant);
    }
    // The numeric ID is turned into its resource name, for example
    // com.brarerex.user:id/tvDistancePrice, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
