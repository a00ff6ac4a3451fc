/*
 * Abstract data-binding class for layout_load, holding a Lottie animation view, its
 * ConstraintLayout container and a loading text. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_load, which resolve the concrete
 * subclass that fills these fields. Overloads that take no component pass DataBindingUtil's
 * default component instead.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

public abstract class LayoutLoadBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final ConstraintLayout rlLoad;

  @NonNull
  public final AppCompatTextView tvLoadText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding, and the three views arrive already resolved by the subclass.
   */
  protected LayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lav, ConstraintLayout rlLoad, AppCompatTextView tvLoadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lav = lav;
    this.rlLoad = rlLoad;
    this.tvLoadText = tvLoadText;
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step and attaches to root itself when attachToRoot
    // is true, so no manual addView follows.
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached tree that the caller must add to a parent.
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, null, false, component);
  }

  public static LayoutLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for layout_load is a LayoutLoadBinding. Passing a view
    // that was not inflated from that layout leaves the cast to fail.
    return (LayoutLoadBinding)bind(component, view, R.layout.layout_load);
  }
}
