/*
 * Wraps an item_order_pay_promotions view in typed references to its five required children, with
 * a LinearLayoutCompat as root. Inflating calls bind, which finds each child by ID in a fixed
 * order. bind returns a holder only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first absent ID. All fields are final, so a holder keeps
 * pointing at the same views for as long as it lives.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemOrderPayPromotionsBinding implements ViewBinding {
/**
 * Held as LinearLayoutCompat because bind casts the root to that type; getRoot returns it
 * unchanged.
 */
@NonNull
private final LinearLayoutCompat rootView;

/**
 * All public fields are non-null, since bind constructs the holder only after each lookup
 * succeeded.
 */
@NonNull
public final AppCompatTextView tvDiscountsAmount;

@NonNull
public final AppCompatTextView tvPromotionName;

@NonNull
public final View viewArrow;

@NonNull
public final View viewIc;

@NonNull
public final View viewSelector;

private ItemOrderPayPromotionsBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull AppCompatTextView tvDiscountsAmount, @NonNull AppCompatTextView tvPromotionName,
        @NonNull View viewArrow, @NonNull View viewIc, @NonNull View viewSelector) {
    this.rootView = rootView;
    this.tvDiscountsAmount = tvDiscountsAmount;
    this.tvPromotionName = tvPromotionName;
    this.viewArrow = viewArrow;
    this.viewIc = viewIc;
    this.viewSelector = viewSelector;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
    return rootView;
}

@NonNull
public static ItemOrderPayPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates with attachToRoot set to false, then adds the root to the parent only when
 * attachToParent is true. In that case the parent must not be null.
 */
@NonNull
public static ItemOrderPayPromotionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_pay_promotions, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Lookups stop at the first null. The ID reached last is then reported in the exception thrown
 * below.
 */
@NonNull
public static ItemOrderPayPromotionsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failing view when a break leaves the labeled
    // block.
    int id;
    missingId: {
        id = R.id.tvDiscountsAmount;
        AppCompatTextView tvDiscountsAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscountsAmount == null) {
            break missingId;
        }

        id = R.id.tvPromotionName;
        AppCompatTextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
        if (tvPromotionName == null) {
            break missingId;
        }

        id = R.id.viewArrow;
        View viewArrow = ViewBindings.findChildViewById(rootView, id);
        if (viewArrow == null) {
            break missingId;
        }

        id = R.id.viewIc;
        View viewIc = ViewBindings.findChildViewById(rootView, id);
        if (viewIc == null) {
            break missingId;
        }

        id = R.id.viewSelector;
        View viewSelector = ViewBindings.findChildViewById(rootView, id);
        if (viewSelector == null) {
            break missingId;
        }

        // Throws ClassCastException if the root is not a LinearLayoutCompat, even when all five
        // children were found.
        return new ItemOrderPayPromotionsBinding((LinearLayoutCompat) rootView, tvDiscountsAmount,
                tvPromotionName, viewArrow, viewIc, viewSelector);
    }
    // Turns the numeric ID into a name of the form com.brarerex.user:id/viewIc for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
