/*
 * Wraps one inflated item_pay_order_promotion layout: it keeps the ConstraintLayout root plus one
 * image view and two text views found inside it, so callers read fields instead of repeating
 * lookups. Both inflate overloads end in bind, which resolves every child by ID and either builds
 * the object through the private constructor or throws, naming the first view it could not find.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemPayOrderPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionPrice;

  private ItemPayOrderPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull TextView tvPromotionName,
      @NonNull TextView tvPromotionPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionPrice = tvPromotionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOrderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params until some caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand below, while parent still
    // supplies layout params; when attachToParent is true, parent must be non-null or the addView
    // call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_pay_order_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOrderPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; for
    // example, if tvPromotionName is absent, the tvPromotionPrice lookup never runs and the
    // message names tvPromotionName.
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvPromotionName;
      TextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ItemPayOrderPromotionBinding((ConstraintLayout) rootView, ivImg, tvPromotionName,
          tvPromotionPrice);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like id/tvPromotionName rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
