/*
 * Declares the typed handle for the coupon popup layout, with one public final field per view in
 * that layout. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads pass R.layout.popup_coupon_bloat to ViewDataBinding.inflateInternal, and bind works
 * the same way through ViewDataBinding.bind. A subclass constructor supplies the located views, so
 * every field is set once and never reassigned.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

/**
 * Abstract so that a subclass can find the views first and then hand them to the constructor;
 * callers get instances through inflate or bind.
 */
public abstract class PopupCouponBloatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnKnow;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCouponBody;

  @NonNull
  public final View head;

  @NonNull
  public final LottieAnimationView lottieBloat;

  @NonNull
  public final AppCompatTextView textCallIn;

  @NonNull
  public final AppCompatTextView textLookCoupon;

  @NonNull
  public final AppCompatTextView textMyCoupon;

  @NonNull
  public final AppCompatTextView tvCouponAmount;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponNum;

  @NonNull
  public final AppCompatTextView tvDueTime;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final View viewCancel;

  @NonNull
  public final View viewFree;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track.
   * The views are stored in parameter order, and several share the type AppCompatTextView, so a
   * caller that swaps two of them would silently put views in the wrong fields.
   */
  protected PopupCouponBloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnKnow, ConstraintLayout clCoupon, ConstraintLayout clCouponBody, View head,
      LottieAnimationView lottieBloat, AppCompatTextView textCallIn,
      AppCompatTextView textLookCoupon, AppCompatTextView textMyCoupon,
      AppCompatTextView tvCouponAmount, AppCompatTextView tvCouponName,
      AppCompatTextView tvCouponNum, AppCompatTextView tvDueTime, AppCompatTextView tvLimit,
      View viewCancel, View viewFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.clCoupon = clCoupon;
    this.clCouponBody = clCouponBody;
    this.head = head;
    this.lottieBloat = lottieBloat;
    this.textCallIn = textCallIn;
    this.textLookCoupon = textLookCoupon;
    this.textMyCoupon = textMyCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvDueTime = tvDueTime;
    this.tvLimit = tvLimit;
    this.viewCancel = viewCancel;
    this.viewFree = viewFree;
  }

  @NonNull
  public static PopupCouponBloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_coupon_bloat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupCouponBloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree whose root gets no layout
    // params from a container; the caller must place it wherever the popup is shown.
    return ViewDataBinding.<PopupCouponBloatBinding>inflateInternal(inflater, R.layout.popup_coupon_bloat, null, false, component);
  }

  @NonNull
  public static PopupCouponBloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so that both parent-aware overloads end in the same
    // inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_coupon_bloat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupCouponBloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the inflater here, so when attachToRoot is true the root is added to
    // the given container during inflation itself.
    return ViewDataBinding.<PopupCouponBloatBinding>inflateInternal(inflater, R.layout.popup_coupon_bloat, root, attachToRoot, component);
  }

  public static PopupCouponBloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopupCouponBloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the cast assumes the view
    // was inflated from R.layout.popup_coupon_bloat.
    return (PopupCouponBloatBinding)bind(component, view, R.layout.popup_coupon_bloat);
  }
}
