package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

/**
 * Data-binding class for R.layout.act_dryer_sku: one field per view with an id, no variables.
 */
public abstract class ActDryerSkuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final AppCompatTextView tvDistancePrice;

  @NonNull
  public final AppCompatTextView tvPriceA;

  @NonNull
  public final AppCompatTextView tvShopDetails;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvTimeDiscountA;

  protected ActDryerSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, RecyclerView recyclerView, RelativeLayout rlSubmit,
      AppCompatTextView tvDistancePrice, AppCompatTextView tvPriceA,
      AppCompatTextView tvShopDetails, AppCompatTextView tvShopName,
      AppCompatTextView tvTimeDiscountA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.recyclerView = recyclerView;
    this.rlSubmit = rlSubmit;
    this.tvDistancePrice = tvDistancePrice;
    this.tvPriceA = tvPriceA;
    this.tvShopDetails = tvShopDetails;
    this.tvShopName = tvShopName;
    this.tvTimeDiscountA = tvTimeDiscountA;
  }

  @NonNull
  public static ActDryerSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDryerSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDryerSkuBinding>inflateInternal(inflater, R.layout.act_dryer_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ActDryerSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDryerSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDryerSkuBinding>inflateInternal(inflater, R.layout.act_dryer_sku, null, false, component);
  }

  public static ActDryerSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDryerSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDryerSkuBinding)bind(component, view, R.layout.act_dryer_sku);
  }
}
