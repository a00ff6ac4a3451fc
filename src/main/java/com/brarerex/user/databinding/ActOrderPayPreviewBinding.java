/*
 * Exposes typed references to the views of the act_order_pay_preview layout, among them two
 * RecyclerViews, a FragmentContainerView, a SmartRefreshLayout, a LottieAnimationView and a set of
 * price and title text views. Static inflate overloads create the layout, and bind overloads
 * attach to a view already inflated from it. The overloads without a component argument take
 * DataBindingUtil's default component and forward to the deprecated ones. A subclass locates the
 * views and passes them to the protected constructor, which only assigns the final fields.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActOrderPayPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAliHitAd;

  /**
   * Named with a cl prefix but typed LinearLayoutCompat, so ConstraintLayout APIs do not apply to
   * it.
   */
  @NonNull
  public final LinearLayoutCompat clBottom;

  /**
   * A FragmentContainerView, meant to host a fragment; the binding exposes only the container.
   */
  @NonNull
  public final FragmentContainerView containerPayMode;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final AppCompatImageView ivAliHitAd;

  @NonNull
  public final AppCompatImageView ivBottomAd;

  /**
   * LottieAnimationView from the Lottie library; animation playback is driven through this
   * reference.
   */
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Despite the rl prefix this is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlLoad;

  /**
   * Both lists are plain RecyclerViews; no adapter or layout manager is set here, and a
   * RecyclerView shows no items until both are attached.
   */
  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final AppCompatTextView textTit;

  @NonNull
  public final AppCompatTextView textTit2;

  @NonNull
  public final AppCompatTextView textTitAmount;

  @NonNull
  public final AppCompatTextView tvAlliHitAdAmount;

  @NonNull
  public final AppCompatTextView tvLoadText;

  /**
   * tvOriginPrice and tvOriginalPrice are two separate views with near-identical names; check
   * which ID is meant before writing to either.
   */
  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPayAmount;

  @NonNull
  public final AppCompatTextView tvRealPrice;

  @NonNull
  public final AppCompatTextView tvToPay;

  /**
   * Receives the views sorted by field name, the same order as the field declarations, so a new
   * view must be inserted at the matching position here and in any caller.
   */
  protected ActOrderPayPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAliHitAd, LinearLayoutCompat clBottom, FragmentContainerView containerPayMode,
      FrameLayout flAdContent, AppCompatImageView ivAliHitAd, AppCompatImageView ivBottomAd,
      LottieAnimationView lav, SmartRefreshLayout refresh, ConstraintLayout rlLoad,
      RecyclerView rvDiscount, RecyclerView rvGoods, AppCompatTextView textTit,
      AppCompatTextView textTit2, AppCompatTextView textTitAmount, AppCompatTextView tvAlliHitAdAmount,
      AppCompatTextView tvLoadText, AppCompatTextView tvOriginPrice, AppCompatTextView tvOriginalPrice,
      AppCompatTextView tvPayAmount, AppCompatTextView tvRealPrice, AppCompatTextView tvToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAliHitAd = clAliHitAd;
    this.clBottom = clBottom;
    this.containerPayMode = containerPayMode;
    this.flAdContent = flAdContent;
    this.ivAliHitAd = ivAliHitAd;
    this.ivBottomAd = ivBottomAd;
    this.lav = lav;
    this.refresh = refresh;
    this.rlLoad = rlLoad;
    this.rvDiscount = rvDiscount;
    this.rvGoods = rvGoods;
    this.textTit = textTit;
    this.textTit2 = textTit2;
    this.textTitAmount = textTitAmount;
    this.tvAlliHitAdAmount = tvAlliHitAdAmount;
    this.tvLoadText = tvLoadText;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayAmount = tvPayAmount;
    this.tvRealPrice = tvRealPrice;
    this.tvToPay = tvToPay;
  }

  /**
   * Uses the default component; with attachToRoot false, root still supplies layout parameters.
   */
  @NonNull
  public static ActOrderPayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderPayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_order_pay_preview and builds its binding under the given
    // component.
    return ViewDataBinding.<ActOrderPayPreviewBinding>inflateInternal(inflater, R.layout.act_order_pay_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderPayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderPayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the new root has no container layout parameters.
    return ViewDataBinding.<ActOrderPayPreviewBinding>inflateInternal(inflater, R.layout.act_order_pay_preview, null, false, component);
  }

  public static ActOrderPayPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderPayPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build; the cast assumes the view came
    // from act_order_pay_preview.
    return (ActOrderPayPreviewBinding)bind(component, view, R.layout.act_order_pay_preview);
  }
}
