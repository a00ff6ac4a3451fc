/*
 * Declares the views of the act_device_startup layout, among them four action buttons, several
 * ConstraintLayout and FrameLayout containers, a RecyclerView and a TitleBar, plus one bindable
 * DeviceStartupAct.EventListener. The view fields are final and filled once from the constructor
 * arguments. The listener sits in mListener, is read back by getListener and is written only
 * through the abstract setListener. Overloads without a component forward to versions using
 * DataBindingUtil.getDefaultComponent(), and all end in ViewDataBinding with
 * R.layout.act_device_startup.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;
import com.brarerex.user.ui.activity.scan.DeviceStartupAct;

public abstract class ActDeviceStartupBinding extends ViewDataBinding {
  /**
   * In ActDeviceStartupBindingImpl only the four AppCompatButton fields get click listeners; every
   * other view here is located but never written by the binding, so callers fill those views
   * themselves.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatButton btnContactMerchant;

  @NonNull
  public final AppCompatButton btnFaultReporting;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final AppCompatButton btnRestart;

  @NonNull
  public final ConstraintLayout clAfterState;

  @NonNull
  public final ConstraintLayout clAfterTip;

  @NonNull
  public final ConstraintLayout clBeforeState;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final FrameLayout flProcess;

  @NonNull
  public final View headBg;

  @NonNull
  public final AppCompatImageView ivBeforeImage;

  @NonNull
  public final AppCompatImageView ivFixedAd;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAfterState;

  @NonNull
  public final AppCompatTextView tvAfterTip;

  @NonNull
  public final AppCompatTextView tvBeforeCountdown;

  @NonNull
  public final AppCompatTextView tvBeforeState;

  @NonNull
  public final View viewAfterState;

  /**
   * The click target; ActDeviceStartupBindingImpl reads it at each click, so replacing it takes
   * effect on the next click without any view update.
   */
  @Bindable
  protected DeviceStartupAct.EventListener mListener;

  /**
   * Arguments are matched by position: two views of the same type, such as the four buttons, can
   * be swapped without a compile error and would then be wired to the wrong view.
   */
  protected ActDeviceStartupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, AppCompatButton btnContactMerchant,
      AppCompatButton btnFaultReporting, AppCompatButton btnOrder, AppCompatButton btnRestart,
      ConstraintLayout clAfterState, ConstraintLayout clAfterTip, ConstraintLayout clBeforeState,
      ConstraintLayout clBottom, ConstraintLayout clBtn, FrameLayout flProcess, View headBg,
      AppCompatImageView ivBeforeImage, AppCompatImageView ivFixedAd, RecyclerView rvReward,
      TitleBar titleBar, AppCompatTextView tvAfterState, AppCompatTextView tvAfterTip,
      AppCompatTextView tvBeforeCountdown, AppCompatTextView tvBeforeState, View viewAfterState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnContactMerchant = btnContactMerchant;
    this.btnFaultReporting = btnFaultReporting;
    this.btnOrder = btnOrder;
    this.btnRestart = btnRestart;
    this.clAfterState = clAfterState;
    this.clAfterTip = clAfterTip;
    this.clBeforeState = clBeforeState;
    this.clBottom = clBottom;
    this.clBtn = clBtn;
    this.flProcess = flProcess;
    this.headBg = headBg;
    this.ivBeforeImage = ivBeforeImage;
    this.ivFixedAd = ivFixedAd;
    this.rvReward = rvReward;
    this.titleBar = titleBar;
    this.tvAfterState = tvAfterState;
    this.tvAfterTip = tvAfterTip;
    this.tvBeforeCountdown = tvBeforeCountdown;
    this.tvBeforeState = tvBeforeState;
    this.viewAfterState = viewAfterState;
  }

  /**
   * A null listener is allowed; ActDeviceStartupBindingImpl then ignores button clicks.
   */
  public abstract void setListener(@Nullable DeviceStartupAct.EventListener Listener);

  @Nullable
  public DeviceStartupAct.EventListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActDeviceStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeviceStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDeviceStartupBinding>inflateInternal(inflater, R.layout.act_device_startup, root, attachToRoot, component);
  }

  @NonNull
  public static ActDeviceStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeviceStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDeviceStartupBinding>inflateInternal(inflater, R.layout.act_device_startup, null, false, component);
  }

  public static ActDeviceStartupBinding bind(@NonNull View view) {
    // Binds to an existing view; the cast below succeeds only when that view was inflated from
    // act_device_startup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeviceStartupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDeviceStartupBinding)bind(component, view, R.layout.act_device_startup);
  }
}
