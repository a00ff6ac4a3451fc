/*
 * Gives typed access to ten views of the act_home_scan_code layout, including image views, a
 * flashlight row with its state text, two plain views and an ad float container. The inflate and
 * bind factories all end in a ViewDataBinding call with R.layout.act_home_scan_code. The library
 * then constructs the concrete subclass, which passes the located views into the protected
 * constructor. The short overloads add DataBindingUtil's default component before delegating.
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

import com.brarerex.user.R;

public abstract class ActHomeScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdFloat;

  @NonNull
  public final FrameLayout flAdTopOn;

  @NonNull
  public final FrameLayout flRim;

  @NonNull
  public final AppCompatImageView ivFloatImg;

  @NonNull
  public final AppCompatImageView ivScanContent;

  @NonNull
  public final LinearLayoutCompat llFlashlight;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView tvFlashlightState;

  @NonNull
  public final View viewFloatCancel;

  @NonNull
  public final View viewScanAnim;

  /**
   * Arguments follow alphabetical field order. The two trailing plain View parameters,
   * viewFloatCancel and viewScanAnim, share a type, so swapping them at a call site compiles but
   * binds the wrong view.
   */
  protected ActHomeScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAdFloat, FrameLayout flAdTopOn, FrameLayout flRim,
      AppCompatImageView ivFloatImg, AppCompatImageView ivScanContent,
      LinearLayoutCompat llFlashlight, AppCompatTextView textTip,
      AppCompatTextView tvFlashlightState, View viewFloatCancel, View viewScanAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdFloat = clAdFloat;
    this.flAdTopOn = flAdTopOn;
    this.flRim = flRim;
    this.ivFloatImg = ivFloatImg;
    this.ivScanContent = ivScanContent;
    this.llFlashlight = llFlashlight;
    this.textTip = textTip;
    this.tvFlashlightState = tvFlashlightState;
    this.viewFloatCancel = viewFloatCancel;
    this.viewScanAnim = viewScanAnim;
  }

  @NonNull
  public static ActHomeScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root when attachToRoot is true and root is non-null. Otherwise
    // root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHomeScanCodeBinding>inflateInternal(inflater, R.layout.act_home_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller owns placing getRoot() into a window
    // or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit null and false are the detached form used by the one-argument overload.
    return ViewDataBinding.<ActHomeScanCodeBinding>inflateInternal(inflater, R.layout.act_home_scan_code, null, false, component);
  }

  public static ActHomeScanCodeBinding bind(@NonNull View view) {
    // Binds to a hierarchy inflated elsewhere, which must be rooted at an act_home_scan_code
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActHomeScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class inside the library; the cast narrows the returned
    // ViewDataBinding.
    return (ActHomeScanCodeBinding)bind(component, view, R.layout.act_home_scan_code);
  }
}
