/*
 * Wraps an inflated coupon row whose root is a LinearLayout, keeping direct references to its one
 * ImageView and six TextViews so callers avoid repeated lookups. Both inflate overloads end in
 * bind. bind resolves each child by id and either builds the holder or throws, naming the first id
 * it could not find. The constructor is private, so instances exist only after those lookups
 * succeed, and every field is final and set once there.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

/**
 * A view binding class for the layout file {@code item_coupon_invalid.xml}.
 */
@SuppressWarnings("ALL")
public final class ItemCouponInvalidBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final TextView tvConfine;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUseType;

  /**
   * Private so that every instance passes through bind's lookups; the arguments are stored as
   * given, with no further checks.
   */
  private ItemCouponInvalidBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFree,
      @NonNull TextView tvConfine, @NonNull TextView tvCouponType,
      @NonNull TextView tvFaceValue, @NonNull TextView tvHint, @NonNull TextView tvUseTime,
      @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.tvConfine = tvConfine;
    this.tvCouponType = tvCouponType;
    this.tvFaceValue = tvFaceValue;
    this.tvHint = tvHint;
    this.tvUseTime = tvUseTime;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that its layout params are generated for the root, but attaches separately
    // below; with false, inflate returns the new root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.item_coupon_invalid, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponInvalidBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first, so when a view is absent and the block is left, id names
    // exactly that view; lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.tvConfine;
      TextView tvConfine = ViewBindings.findChildViewById(rootView, id);
      if (tvConfine == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvFaceValue;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tvUseType;
      TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCouponInvalidBinding((LinearLayout) rootView, ivFree, tvConfine, tvCouponType,
          tvFaceValue, tvHint, tvUseTime, tvUseType);
    }
    // For example, if the layout lacks tvHint, id still holds R.id.tvHint and the message ends
    // with its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
