/*
 * Binds the mall product item, a ConstraintLayout with fifteen required children of mixed view
 * types. The two inflate methods build the tree from R.layout.item_mall_content_b and delegate to
 * bind, while code that already holds an inflated view can call bind directly. bind resolves every
 * child by id in a fixed order and either returns a fully populated binding or throws on the first
 * absent one, so callers never see a partly filled object.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

/**
 * Every public field is final and assigned once in the private constructor, so a binding keeps
 * pointing at the same view objects for its lifetime. Replacing a child in the hierarchy later is
 * not reflected in these fields.
 */
public final class ItemMallContentBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final CardView cvImg;

  /**
   * Typed as DrawableTextView from com.hjq.widget.view, so the view with this id must be that
   * class or a subclass. The implicit cast of findViewById's generic result throws
   * ClassCastException at bind time on a mismatch.
   */
  @NonNull
  public final DrawableTextView dtvTljTag;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipPriceStr;

  @NonNull
  public final TextView tvVipSymbol;

  @NonNull
  public final View viewArrowRight;

  @NonNull
  public final View viewBuy;

  @NonNull
  public final View viewVip;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure none of the
   * sixteen arguments is null.
   */
  private ItemMallContentBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTag, @NonNull CardView cvImg,
      @NonNull DrawableTextView dtvTljTag, @NonNull ImageView ivImg, @NonNull TextView tvBuy,
      @NonNull TextView tvCouponTag, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvVipPrice,
      @NonNull TextView tvVipPriceStr, @NonNull TextView tvVipSymbol,
      @NonNull View viewArrowRight, @NonNull View viewBuy, @NonNull View viewVip) {
    this.rootView = rootView;
    this.clTag = clTag;
    this.cvImg = cvImg;
    this.dtvTljTag = dtvTljTag;
    this.ivImg = ivImg;
    this.tvBuy = tvBuy;
    this.tvCouponTag = tvCouponTag;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceStr = tvVipPriceStr;
    this.tvVipSymbol = tvVipSymbol;
    this.viewArrowRight = viewArrowRight;
    this.viewBuy = viewBuy;
    this.viewVip = viewVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallContentBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallContentBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that root layout parameters are generated for
    // it. attachToParent is handled separately below.
    View root = inflater.inflate(R.layout.item_mall_content_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallContentBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order, clTag first and viewVip last. With both clTag and tvName
      // absent, the error names clTag because the block exits before tvName is looked up.
      id = R.id.clTag;
      ConstraintLayout clTag = rootView.findViewById(id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.cvImg;
      CardView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.dtvTljTag;
      DrawableTextView dtvTljTag = rootView.findViewById(id);
      if (dtvTljTag == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCouponTag;
      TextView tvCouponTag = rootView.findViewById(id);
      if (tvCouponTag == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPriceStr;
      TextView tvVipPriceStr = rootView.findViewById(id);
      if (tvVipPriceStr == null) {
        break missingId;
      }

      id = R.id.tvVipSymbol;
      TextView tvVipSymbol = rootView.findViewById(id);
      if (tvVipSymbol == null) {
        break missingId;
      }

      id = R.id.viewArrowRight;
      View viewArrowRight = rootView.findViewById(id);
      if (viewArrowRight == null) {
        break missingId;
      }

      id = R.id.viewBuy;
      View viewBuy = rootView.findViewById(id);
      if (viewBuy == null) {
        break missingId;
      }

      id = R.id.viewVip;
      View viewVip = rootView.findViewById(id);
      if (viewVip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast rather than looked up,
      // so a root that is not a ConstraintLayout throws ClassCastException here, after all
      // children were found.
      return new ItemMallContentBBinding((ConstraintLayout) rootView, clTag, cvImg, dtvTljTag,
          ivImg, tvBuy, tvCouponTag, tvLabel, tvName, tvOriginalPrice, tvVipPrice, tvVipPriceStr,
          tvVipSymbol, viewArrowRight, viewBuy, viewVip);
    }
    // getResourceName returns the package-qualified form, for example "com.brarerex.user:id/viewVip"
    // when viewVip is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the cause is an absent view rather than a null
    // dereference, so callers handling layout mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
