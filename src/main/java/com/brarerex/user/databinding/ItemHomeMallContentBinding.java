/*
 * Holds a fixed reference to each of eighteen views in the item_home_mall_content layout, plus the
 * CardView at its root, so callers can update them without searching the tree again. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each id in a set order and
 * constructs the holder only when every lookup succeeds. Otherwise it throws before any holder
 * exists, so every field of a built holder is non-null and never changes.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemHomeMallContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed CardView because bind casts the
   * root to that class before constructing the holder.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRewardPoints;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout clTagCoupon;

  @NonNull
  public final ConstraintLayout clTagTlj;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final LinearLayoutCompat llVipPrice;

  @NonNull
  public final AppCompatImageView sdvImg;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvOriginalPriceStr;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvPurchaseStr;

  @NonNull
  public final AppCompatTextView tvRewardPoints;

  @NonNull
  public final AppCompatTextView tvTagCoupon;

  @NonNull
  public final AppCompatTextView tvTagTlj;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  @NonNull
  public final AppCompatTextView tvVipPriceStr;

  /**
   * Private, so instances come only from bind, which checks that every argument was found under
   * the same root before calling this.
   */
  private ItemHomeMallContentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRewardPoints, @NonNull ConstraintLayout clTag,
      @NonNull ConstraintLayout clTagCoupon, @NonNull ConstraintLayout clTagTlj,
      @NonNull AppCompatImageView ivGold, @NonNull LinearLayoutCompat llVipPrice,
      @NonNull AppCompatImageView sdvImg, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvOriginalPriceStr, @NonNull AppCompatTextView tvPriceSymbol,
      @NonNull AppCompatTextView tvPurchaseStr, @NonNull AppCompatTextView tvRewardPoints,
      @NonNull AppCompatTextView tvTagCoupon, @NonNull AppCompatTextView tvTagTlj,
      @NonNull AppCompatTextView tvVipPrice, @NonNull AppCompatTextView tvVipPriceStr) {
    this.rootView = rootView;
    this.clRewardPoints = clRewardPoints;
    this.clTag = clTag;
    this.clTagCoupon = clTagCoupon;
    this.clTagTlj = clTagTlj;
    this.ivGold = ivGold;
    this.llVipPrice = llVipPrice;
    this.sdvImg = sdvImg;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceStr = tvOriginalPriceStr;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPurchaseStr = tvPurchaseStr;
    this.tvRewardPoints = tvRewardPoints;
    this.tvTagCoupon = tvTagCoupon;
    this.tvTagTlj = tvTagTlj;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceStr = tvVipPriceStr;
  }

  /**
   * Returns the exact CardView passed to the constructor, the view a caller adds to a container or
   * uses as the item's root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static ItemHomeMallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; a null parent with attachToParent true
   * reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ItemHomeMallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent, yet
    // returns the inflated root itself; inflating with attach true would return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_home_mall_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root must be a CardView containing every listed id; any
   * mismatch throws instead of returning a partly filled holder.
   */
  @NonNull
  public static ItemHomeMallContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first. For
    // example, a tree missing both clTag and tvName reports clTag.
    missingId: {
      id = R.id.clRewardPoints;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared type. A view with this id but a different class
      // therefore fails with ClassCastException, not the missing-view error.
      ConstraintLayout clRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (clRewardPoints == null) {
        break missingId;
      }

      id = R.id.clTag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.clTagCoupon;
      ConstraintLayout clTagCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clTagCoupon == null) {
        break missingId;
      }

      id = R.id.clTagTlj;
      ConstraintLayout clTagTlj = ViewBindings.findChildViewById(rootView, id);
      if (clTagTlj == null) {
        break missingId;
      }

      id = R.id.ivGold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.llVipPrice;
      LinearLayoutCompat llVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.sdvImg;
      AppCompatImageView sdvImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvImg == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceStr;
      AppCompatTextView tvOriginalPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceStr == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      AppCompatTextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvPurchaseStr;
      AppCompatTextView tvPurchaseStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseStr == null) {
        break missingId;
      }

      id = R.id.tvRewardPoints;
      AppCompatTextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tvTagCoupon;
      AppCompatTextView tvTagCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCoupon == null) {
        break missingId;
      }

      id = R.id.tvTagTlj;
      AppCompatTextView tvTagTlj = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTlj == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      AppCompatTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPriceStr;
      AppCompatTextView tvVipPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPriceStr == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a CardView fails here
      // with ClassCastException even when every child id is present.
      return new ItemHomeMallContentBinding((CardView) rootView, clRewardPoints, clTag,
          clTagCoupon, clTagTlj, ivGold, llVipPrice, sdvImg, tvLabel, tvName, tvOriginalPrice,
          tvOriginalPriceStr, tvPriceSymbol, tvPurchaseStr, tvRewardPoints, tvTagCoupon, tvTagTlj,
          tvVipPrice, tvVipPriceStr);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that handles a layout mismatch has to
    // catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
