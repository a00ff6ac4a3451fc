/*
 * Gives typed access to twenty-three views of the act_hair_sku layout, including containers, two
 * ad frames, a RecyclerView, a title bar and many text views. It provides the same inflate and
 * bind factories as the other bindings of this package. Each factory ends in ViewDataBinding with
 * R.layout.act_hair_sku; the library creates the concrete subclass, which casts the found views
 * and passes them to the protected constructor. Fields are final, so one instance always refers to
 * the views of one inflated hierarchy. Inflating again yields a new instance with new views.
 */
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

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActHairSkuBinding extends ViewDataBinding {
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
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rvSelectTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvLeftStatus;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvPriceText;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvRightStatus;

  @NonNull
  public final AppCompatTextView tvSelectTimeTitle;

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
   * Subclasses must supply the twenty-three views in this alphabetical order, matching the field
   * order. Two arguments of the same type that are swapped, such as tvPrice and tvPriceText,
   * compile but put each view in the other's field.
   */
  protected ActHairSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, ConstraintLayout clShopInfo, ConstraintLayout clVipBuy,
      FrameLayout flAdTopOn, FrameLayout flBannerAd, LinearLayoutCompat llEmpty,
      RecyclerView rvSelectTime, TitleBar titleBar, AppCompatTextView tvLeft,
      AppCompatTextView tvLeftStatus, AppCompatTextView tvOriginalPrice, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceSymbol, AppCompatTextView tvPriceText, AppCompatTextView tvRight,
      AppCompatTextView tvRightStatus, AppCompatTextView tvSelectTimeTitle,
      AppCompatTextView tvShopDetail, AppCompatTextView tvShopName, AppCompatTextView tvSubmit,
      AppCompatTextView tvVipBuy, AppCompatTextView tvVipRebate, View viewCallUp) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clShopInfo = clShopInfo;
    this.clVipBuy = clVipBuy;
    this.flAdTopOn = flAdTopOn;
    this.flBannerAd = flBannerAd;
    this.llEmpty = llEmpty;
    this.rvSelectTime = rvSelectTime;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvLeftStatus = tvLeftStatus;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPriceText = tvPriceText;
    this.tvRight = tvRight;
    this.tvRightStatus = tvRightStatus;
    this.tvSelectTimeTitle = tvSelectTimeTitle;
    this.tvShopDetail = tvShopDetail;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvVipBuy = tvVipBuy;
    this.tvVipRebate = tvVipRebate;
    this.viewCallUp = viewCallUp;
  }

  @NonNull
  public static ActHairSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, possibly none. The
    // four-argument overload receives it unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHairSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached by every inflate path that has a parent. With attachToRoot true and a non-null root,
    // the hierarchy is added to root and the binding still points at the inflated views.
    return ViewDataBinding.<ActHairSkuBinding>inflateInternal(inflater, R.layout.act_hair_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ActHairSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHairSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false explicitly, which the inflater treats as "do not attach".
    return ViewDataBinding.<ActHairSkuBinding>inflateInternal(inflater, R.layout.act_hair_sku, null, false, component);
  }

  public static ActHairSkuBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, for example by setContentView. The view
    // passed in must be the root of an act_hair_sku hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActHairSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for R.layout.act_hair_sku and returns it as a
    // ViewDataBinding; the cast narrows it to this type.
    return (ActHairSkuBinding)bind(component, view, R.layout.act_hair_sku);
  }
}
