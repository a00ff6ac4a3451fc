/*
 * Inflates item_bank_coupon and exposes its image view and a plain View named viewBtn. The root is
 * a ConstraintLayout. Both inflate overloads end in bind, which resolves ivImg and then viewBtn,
 * and throws on the first that is absent. getRoot returns the root captured in the private
 * constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemBankCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * viewBtn is typed as plain View, so whatever view class the layout uses under this ID is
   * accepted without a cast failure.
   */
  @NonNull
  public final View viewBtn;

  private ItemBankCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull View viewBtn) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToParent false, the view gets the parent's layout params but is
    // not added; the caller adds it later, for example a list adapter.
    View root = inflater.inflate(R.layout.item_bank_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCouponBinding bind(@NonNull View rootView) {
    int id;
    // Two sequential lookups: if ivImg is missing, the viewBtn lookup never runs and the error
    // names ivImg.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemBankCouponBinding((ConstraintLayout) rootView, ivImg, viewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
