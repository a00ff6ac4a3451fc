/*
 * Exposes the nine required child views of the item_pay_mode layout as typed final fields, under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind. bind resolves each
 * ID in a fixed order and returns a holder only when all nine are present; otherwise it throws a
 * NullPointerException naming the first missing ID. Three of the fields use DrawableTextView from
 * the com.hjq.widget library, so the layout must declare that class, or a subclass of it, under
 * those IDs.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class ItemPayModeBinding implements ViewBinding {
/**
 * Private root, handed out by getRoot and typed ConstraintLayout because of the cast in bind.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Plain ImageView and TextView types are used here rather than AppCompat ones. Each field holds
 * whatever bind found under its ID and is never null.
 */
@NonNull
public final ImageView ivImg;

@NonNull
public final LinearLayoutCompat llWz;

/**
 * bind assigns the result of each lookup to the declared type. If a different widget class sits
 * under this ID, the assignment fails with ClassCastException rather than with the missing-view
 * error.
 */
@NonNull
public final DrawableTextView tvCouponOne;

@NonNull
public final DrawableTextView tvCouponTwo;

@NonNull
public final TextView tvInfo;

@NonNull
public final TextView tvPayName;

@NonNull
public final TextView tvRemark;

@NonNull
public final DrawableTextView tvTicketBuy;

@NonNull
public final View viewSelector;

/**
 * Private, so instances come only from bind, after each of the nine views was found.
 */
private ItemPayModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
        @NonNull LinearLayoutCompat llWz, @NonNull DrawableTextView tvCouponOne,
        @NonNull DrawableTextView tvCouponTwo, @NonNull TextView tvInfo,
        @NonNull TextView tvPayName, @NonNull TextView tvRemark,
        @NonNull DrawableTextView tvTicketBuy, @NonNull View viewSelector) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llWz = llWz;
    this.tvCouponOne = tvCouponOne;
    this.tvCouponTwo = tvCouponTwo;
    this.tvInfo = tvInfo;
    this.tvPayName = tvPayName;
    this.tvRemark = tvRemark;
    this.tvTicketBuy = tvTicketBuy;
    this.viewSelector = viewSelector;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates without attaching, using the parent only for layout params. The root is then added to
 * the parent only when attachToParent is true, which needs a non-null parent.
 */
@NonNull
public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_mode, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Stops at the first ID with no matching view. For example, if llWz is absent, ivImg has already
 * been found, id equals R.id.llWz when the block is left, and the remaining seven lookups are
 * skipped.
 */
@NonNull
public static ItemPayModeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the ID of the failed lookup survives the break and
    // can be reported.
    int id;
    missingId: {
        id = R.id.ivImg;
        ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg == null) {
            break missingId;
        }

        id = R.id.llWz;
        LinearLayoutCompat llWz = ViewBindings.findChildViewById(rootView, id);
        if (llWz == null) {
            break missingId;
        }

        id = R.id.tvCouponOne;
        DrawableTextView tvCouponOne = ViewBindings.findChildViewById(rootView, id);
        if (tvCouponOne == null) {
            break missingId;
        }

        id = R.id.tvCouponTwo;
        DrawableTextView tvCouponTwo = ViewBindings.findChildViewById(rootView, id);
        if (tvCouponTwo == null) {
            break missingId;
        }

        id = R.id.tvInfo;
        TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvInfo == null) {
            break missingId;
        }

        id = R.id.tvPayName;
        TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
        if (tvPayName == null) {
            break missingId;
        }

        id = R.id.tvRemark;
        TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
        if (tvRemark == null) {
            break missingId;
        }

        id = R.id.tvTicketBuy;
        DrawableTextView tvTicketBuy = ViewBindings.findChildViewById(rootView, id);
        if (tvTicketBuy == null) {
            break missingId;
        }

        id = R.id.viewSelector;
        View viewSelector = ViewBindings.findChildViewById(rootView, id);
        if (viewSelector == null) {
            break missingId;
        }

        // Runs only when every lookup succeeded. A root that is not a ConstraintLayout makes this
        // cast throw ClassCastException.
        return new ItemPayModeBinding((ConstraintLayout) rootView, ivImg, llWz, tvCouponOne,
                tvCouponTwo, tvInfo, tvPayName, tvRemark, tvTicketBuy, viewSelector);
    }
    // Converts the numeric ID into its full resource name, such as
    // com.brarerex.user:id/tvTicketBuy, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
