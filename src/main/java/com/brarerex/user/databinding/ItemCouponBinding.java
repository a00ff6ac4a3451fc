/*
 * Binds the item_coupon layout, the largest of these item bindings: a ConstraintLayout root and
 * nine required children, one of them the nested ConstraintLayout clFaceValue. inflate builds the
 * tree from the layout and passes its root to bind. bind resolves the children one by one in
 * declaration order, and a single missing child aborts the whole binding. Fields are final and set
 * only by the private constructor, so a binding instance always has every view present.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this ConstraintLayout is a separate child found by id. It must sit below the
   * root, not be the root itself.
   */
  @NonNull
  public final ConstraintLayout clFaceValue;

  @NonNull
  public final AppCompatImageView ivFree;

  @NonNull
  public final AppCompatTextView tvConfine;

  @NonNull
  public final AppCompatTextView tvCouponType;

  @NonNull
  public final AppCompatTextView tvFaceValue;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvUseTime;

  @NonNull
  public final AppCompatTextView tvUseType;

  /**
   * Plain View type, so any widget with this id is accepted.
   */
  @NonNull
  public final View viewChecked;

  /**
   * Parameters must stay in the same order as the call in bind. Many share the AppCompatTextView
   * type, so swapped arguments would still compile but bind the wrong views.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFaceValue, @NonNull AppCompatImageView ivFree,
      @NonNull AppCompatTextView tvConfine, @NonNull AppCompatTextView tvCouponType,
      @NonNull AppCompatTextView tvFaceValue, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvUseTime, @NonNull AppCompatTextView tvUseType,
      @NonNull View viewChecked) {
    this.rootView = rootView;
    this.clFaceValue = clFaceValue;
    this.ivFree = ivFree;
    this.tvConfine = tvConfine;
    this.tvCouponType = tvCouponType;
    this.tvFaceValue = tvFaceValue;
    this.tvHint = tvHint;
    this.tvUseTime = tvUseTime;
    this.tvUseType = tvUseType;
    this.viewChecked = viewChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach the view, so it returns the layout's root. addView
    // then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first null ends the search, so later
      // children are not examined.
      id = R.id.clFaceValue;
      ConstraintLayout clFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (clFaceValue == null) {
        break missingId;
      }

      id = R.id.ivFree;
      AppCompatImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.tvConfine;
      AppCompatTextView tvConfine = ViewBindings.findChildViewById(rootView, id);
      if (tvConfine == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      AppCompatTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvFaceValue;
      AppCompatTextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      AppCompatTextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tvUseType;
      AppCompatTextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      id = R.id.viewChecked;
      View viewChecked = ViewBindings.findChildViewById(rootView, id);
      if (viewChecked == null) {
        break missingId;
      }

      // Arguments must match the constructor's order exactly. The eight text and image views are
      // easy to transpose because several share a type.
      return new ItemCouponBinding((ConstraintLayout) rootView, clFaceValue, ivFree, tvConfine,
          tvCouponType, tvFaceValue, tvHint, tvUseTime, tvUseType, viewChecked);
    }
    // Only one missing view is named per failure. If both ivFree and tvHint are absent, id is
    // R.id.ivFree, since the search stopped there. The message then ends with the resource name
    // package:id/ivFree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
