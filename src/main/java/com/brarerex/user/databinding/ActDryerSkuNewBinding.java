package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

/**
 * Data-binding class for R.layout.act_dryer_sku_new: one field per view with an id, no variables.
 */
public abstract class ActDryerSkuNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout clVipBuy;

  @NonNull
  public final FrameLayout flAdTopOn;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvSelectTime;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvPriceText;

  @NonNull
  public final AppCompatTextView tvShopDetail;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvVipBuy;

  @NonNull
  public final AppCompatTextView tvVipRebate;

  @NonNull
  public final View viewCallUp;

  protected ActDryerSkuNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, ConstraintLayout clVipBuy, FrameLayout flAdTopOn,
      LinearLayoutCompat llEmpty, RecyclerView rvFunction, RecyclerView rvSelectTime,
      AppCompatTextView tvOriginalPrice, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceSymbol, AppCompatTextView tvPriceText,
      AppCompatTextView tvShopDetail, AppCompatTextView tvShopName, AppCompatTextView tvSubmit,
      AppCompatTextView tvVipBuy, AppCompatTextView tvVipRebate, View viewCallUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clVipBuy = clVipBuy;
    this.flAdTopOn = flAdTopOn;
    this.llEmpty = llEmpty;
    this.rvFunction = rvFunction;
    this.rvSelectTime = rvSelectTime;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPriceText = tvPriceText;
    this.tvShopDetail = tvShopDetail;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvVipBuy = tvVipBuy;
    this.tvVipRebate = tvVipRebate;
    this.viewCallUp = viewCallUp;
  }

  @NonNull
  public static ActDryerSkuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDryerSkuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDryerSkuNewBinding>inflateInternal(inflater, R.layout.act_dryer_sku_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActDryerSkuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDryerSkuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDryerSkuNewBinding>inflateInternal(inflater, R.layout.act_dryer_sku_new, null, false, component);
  }

  public static ActDryerSkuNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDryerSkuNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDryerSkuNewBinding)bind(component, view, R.layout.act_dryer_sku_new);
  }
}
