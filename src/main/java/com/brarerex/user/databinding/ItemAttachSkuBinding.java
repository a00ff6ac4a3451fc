/*
 * Inflates item_attach_sku and exposes nine child views as fields: an image, seven text views, and
 * a plain View named viewCheck. Callers use inflate, which ends in bind. bind looks up each child
 * in a fixed order and throws on the first one absent, naming it. The layout's IDs mix snake_case
 * and camelCase, but every field uses camelCase, so a maintainer changing an ID must edit the
 * matching R.id reference in bind, not the field name.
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

public final class ItemAttachSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvChooseRatio;

  @NonNull
  public final AppCompatTextView tvCopies;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMinus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPlus;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Bound as a plain View, so any view class under this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewCheck;

  private ItemAttachSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvChooseRatio,
      @NonNull AppCompatTextView tvCopies, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvMinus, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPlus, @NonNull AppCompatTextView tvPrice,
      @NonNull View viewCheck) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvChooseRatio = tvChooseRatio;
    this.tvCopies = tvCopies;
    this.tvDescription = tvDescription;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent shapes layout params during inflation; attaching is left to the addView
    // below, which throws if asked to attach with a null parent.
    View root = inflater.inflate(R.layout.item_attach_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachSkuBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups mirror the constructor's parameter order. id tracks the current one, so the
    // thrown message names the first missing child; for example, a layout lacking tv_description
    // fails after three successful lookups, and the remaining five are skipped.
    missingId: {
      // The snake_case ID iv_image is bound to the camelCase field ivImage.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_choose_ratio;
      AppCompatTextView tvChooseRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRatio == null) {
        break missingId;
      }

      // tvCopies, tvMinus and tvPlus use camelCase IDs, while their neighbours use snake_case;
      // each R.id reference must match the layout file exactly.
      id = R.id.tvCopies;
      AppCompatTextView tvCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      AppCompatTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      AppCompatTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemAttachSkuBinding((ConstraintLayout) rootView, ivImage, tvChooseRatio, tvCopies,
          tvDescription, tvMinus, tvName, tvPlus, tvPrice, viewCheck);
    }
    // getResourceName returns the full resource name of whichever ID failed, for example the entry
    // view_check if that lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
