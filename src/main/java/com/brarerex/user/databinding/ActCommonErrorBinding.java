/*
 * Holds typed references to the views of the act_common_error layout and produces them either by
 * inflating that layout or by attaching to a view that already holds it. Each inflate and bind
 * overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). Those twins end in ViewDataBinding with
 * R.layout.act_common_error. The layout declares no bindable variables, so callers set the views'
 * content themselves.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public abstract class ActCommonErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFault;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvErrorCode;

  @NonNull
  public final DrawableTextView tvFaultUp;

  @NonNull
  public final DrawableTextView tvService;

  /**
   * Stores the views a subclass hands in; the int goes to ViewDataBinding as the count of observed
   * local fields, and the final fields never point at another view afterwards.
   */
  protected ActCommonErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFault, AppCompatImageView iv, TitleBar titleBar, AppCompatTextView tvError,
      AppCompatTextView tvErrorCode, DrawableTextView tvFaultUp, DrawableTextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFault = clFault;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tvError = tvError;
    this.tvErrorCode = tvErrorCode;
    this.tvFaultUp = tvFaultUp;
    this.tvService = tvService;
  }

  @NonNull
  public static ActCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommonErrorBinding>inflateInternal(inflater, R.layout.act_common_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCommonErrorBinding>inflateInternal(inflater, R.layout.act_common_error, null, false, component);
  }

  public static ActCommonErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommonErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating; the cast holds only when the view was
    // inflated from act_common_error.
    return (ActCommonErrorBinding)bind(component, view, R.layout.act_common_error);
  }
}
