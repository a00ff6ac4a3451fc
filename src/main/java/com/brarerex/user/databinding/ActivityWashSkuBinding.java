/*
 * Exposes typed references to the views of the activity_wash_sku layout: the title bar, two ad
 * containers, a shop info block, a VIP purchase block, a list, and a bottom bar with price texts
 * and a submit control. Callers get an instance from a static inflate method, which builds
 * R.layout.activity_wash_sku, or from bind on an already inflated root. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and passes each view to the protected
 * constructor. Every field is final and assigned once, so a binding always refers to the one tree
 * it was made for.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActivityWashSkuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ConstraintLayout clVipBuy;

  @NonNull
  public final FrameLayout flAdTopOn;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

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

  /**
   * Views arrive in parameter order. The three ConstraintLayouts share one type, so passing them
   * in another order would swap bottomView, clShopInfo and clVipBuy without any cast error; the
   * same holds for the many text views and for the two FrameLayouts.
   */
  protected ActivityWashSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, ConstraintLayout clShopInfo, ConstraintLayout clVipBuy,
      FrameLayout flAdTopOn, FrameLayout flBannerAd, RecyclerView recyclerView,
      TitleBar titleBar, AppCompatTextView tvOriginalPrice, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceSymbol, AppCompatTextView tvPriceText,
      AppCompatTextView tvShopDetail, AppCompatTextView tvShopName, AppCompatTextView tvSubmit,
      AppCompatTextView tvVipBuy, AppCompatTextView tvVipRebate, View viewCallUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clShopInfo = clShopInfo;
    this.clVipBuy = clVipBuy;
    this.flAdTopOn = flAdTopOn;
    this.flBannerAd = flBannerAd;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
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
  public static ActivityWashSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set; the
    // called overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding ViewDataBinding creates and which tree is
    // inflated.
    return ViewDataBinding.<ActivityWashSkuBinding>inflateInternal(inflater, R.layout.activity_wash_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root in a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the root element are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityWashSkuBinding>inflateInternal(inflater, R.layout.activity_wash_sku, null, false, component);
  }

  public static ActivityWashSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_wash_sku layout.
    return (ActivityWashSkuBinding)bind(component, view, R.layout.activity_wash_sku);
  }
}
