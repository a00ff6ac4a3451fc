/*
 * Connects the item_wash_sku layout to typed fields. inflate creates the tree under a
 * ConstraintLayout root, and bind resolves seven text views for the SKU name, feature, washing
 * time and the price parts, throwing if any one is absent. The root is held twice, as the private
 * root returned by getRoot and as the public rootView field. Both refer to the same object.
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

public final class ItemWashSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same instance as the private root, exposed as a public field so callers can use it like any
   * other bound view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvFeature;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvPriceText;

  @NonNull
  public final AppCompatTextView tvSkuName;

  @NonNull
  public final AppCompatTextView tvWashingTime;

  private ItemWashSkuBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCurrentPrice, @NonNull AppCompatTextView tvFeature,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvPriceSymbol,
      @NonNull AppCompatTextView tvPriceText, @NonNull AppCompatTextView tvSkuName,
      @NonNull AppCompatTextView tvWashingTime) {
    this.root = root;
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvFeature = tvFeature;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPriceText = tvPriceText;
    this.tvSkuName = tvSkuName;
    this.tvWashingTime = tvWashingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWashSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root and not the parent, which
    // only lends its layout params. addView then attaches it by hand, and a null parent with
    // attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.item_wash_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashSkuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException ahead of any
      // missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Lookups follow a fixed order, from current price first to washing time last. The first
      // null breaks out of the block, so when several views are missing only the earliest one in
      // this order is named in the exception.
      id = R.id.tv_current_price;
      AppCompatTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      AppCompatTextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      AppCompatTextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      AppCompatTextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      AppCompatTextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_washing_time;
      AppCompatTextView tvWashingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWashingTime == null) {
        break missingId;
      }

      return new ItemWashSkuBinding((ConstraintLayout) rootView, rootView_, tvCurrentPrice,
          tvFeature, tvOriginalPrice, tvPriceSymbol, tvPriceText, tvSkuName, tvWashingTime);
    }
    // getResourceName turns the numeric id into its qualified form, so a missing tv_feature gives
    // a message that ends in id/tv_feature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
