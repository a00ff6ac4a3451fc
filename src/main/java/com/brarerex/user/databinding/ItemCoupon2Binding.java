/*
 * Binds the item_coupon_2 layout: a ConstraintLayout root, five AppCompatTextViews and two plain
 * views, viewChecked and viewFree. inflate creates the tree and hands its root to bind. bind
 * resolves the seven children in order and stores them in final fields through the private
 * constructor. The first child that cannot be found aborts the binding with an exception naming
 * its id.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemCoupon2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel case, but the layout ids for the five text views are snake case. For
   * example, tvCouponAmount is filled from R.id.tv_coupon_amount.
   */
  @NonNull
  public final AppCompatTextView tvCouponAmount;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvDueTime;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvMerchantLimit;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup. Only its
   * absence causes a failure.
   */
  @NonNull
  public final View viewChecked;

  @NonNull
  public final View viewFree;

  private ItemCoupon2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCouponAmount, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvDueTime, @NonNull AppCompatTextView tvLimit,
      @NonNull AppCompatTextView tvMerchantLimit, @NonNull View viewChecked,
      @NonNull View viewFree) {
    this.rootView = rootView;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvDueTime = tvDueTime;
    this.tvLimit = tvLimit;
    this.tvMerchantLimit = tvMerchantLimit;
    this.viewChecked = viewChecked;
    this.viewFree = viewFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-derived layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Returning the layout's root instead of parent
    // is what lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_coupon_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupon2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id pointing at the view that was
      // missing.
      id = R.id.tv_coupon_amount;
      AppCompatTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_due_time;
      AppCompatTextView tvDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_merchant_limit;
      AppCompatTextView tvMerchantLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantLimit == null) {
        break missingId;
      }

      id = R.id.viewChecked;
      View viewChecked = ViewBindings.findChildViewById(rootView, id);
      if (viewChecked == null) {
        break missingId;
      }

      id = R.id.viewFree;
      View viewFree = ViewBindings.findChildViewById(rootView, id);
      if (viewFree == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all seven children exist. Until then, a
      // wrong root type goes unnoticed.
      return new ItemCoupon2Binding((ConstraintLayout) rootView, tvCouponAmount, tvCouponName,
          tvDueTime, tvLimit, tvMerchantLimit, viewChecked, viewFree);
    }
    // The message uses the resource name rather than the field name. A missing tvCouponAmount is
    // reported by its layout id, package:id/tv_coupon_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
