/*
 * Exposes the views of the act_pay_success layout (a Guideline, an image, a TitleBar and three
 * text views) and the static methods that create the binding. Calls without a component use
 * DataBindingUtil's default and forward to the deprecated overloads. Those pass
 * R.layout.act_pay_success to ViewDataBinding so the matching binding type is built.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActPaySuccessBinding extends ViewDataBinding {
  /**
   * The Guideline is a constraint helper that draws nothing, yet it is held here like the visible
   * views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvOrderDetail;

  /**
   * Fields are assigned in parameter order, so a subclass must supply the views in that same
   * order, guideline first.
   */
  protected ActPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView iv, TitleBar titleBar, AppCompatTextView tvHint,
      AppCompatTextView tvHome, AppCompatTextView tvOrderDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvHome = tvHome;
    this.tvOrderDetail = tvOrderDetail;
  }

  /**
   * When root is non-null, it supplies layout parameters, and it becomes the parent if
   * attachToRoot is true.
   */
  @NonNull
  public static ActPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPaySuccessBinding>inflateInternal(inflater, R.layout.act_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPaySuccessBinding>inflateInternal(inflater, R.layout.act_pay_success, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes the view came from act_pay_success.
   */
  @NonNull
  public static ActPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPaySuccessBinding)bind(component, view, R.layout.act_pay_success);
  }
}
