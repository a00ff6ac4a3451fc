/*
 * Binds a row whose root ConstraintLayout is also exposed as clRoot, plus an AppCompatImageView,
 * two TextViews and a plain View. bind casts the root, then looks up the four children by id in a
 * fixed order. It either builds the holder through the private constructor or throws a
 * NullPointerException naming the first absent id. Both inflate overloads end in bind.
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

/**
 * A view binding class for the layout file {@code item_hair_sku_time.xml}.
 */
@SuppressWarnings("ALL")
public final class ItemHairSkuTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View type, so any view carrying this id passes the lookup, with no cast check.
   */
  @NonNull
  public final View viewLabel;

  private ItemHairSkuTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivImg,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvTime, @NonNull View viewLabel) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImg = ivImg;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTime = tvTime;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairSkuTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairSkuTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false this returns the new root for bind; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_hair_sku_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairSkuTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException instead of
      // the missing-id exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLabel;
      View viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      return new ItemHairSkuTimeBinding((ConstraintLayout) rootView, clRoot, ivImg, tvOriginalPrice,
          tvTime, viewLabel);
    }
    // For example, a layout without viewLabel reaches here with id equal to R.id.viewLabel, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
