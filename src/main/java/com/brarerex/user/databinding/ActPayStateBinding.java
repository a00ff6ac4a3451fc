/*
 * Holds the two views of the act_pay_state layout, a FrameLayout container and a TitleBar, and
 * offers static ways to inflate or bind that layout. Every inflate and bind path ends in a
 * ViewDataBinding call keyed by R.layout.act_pay_state. When no component is passed, the default
 * DataBindingUtil component is filled in.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActPayStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass passes the views it found in the tree. Both fields are final and are set only here.
   */
  protected ActPayStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPayStateBinding>inflateInternal(inflater, R.layout.act_pay_state, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attachToRoot, so the view is returned unattached.
   */
  @NonNull
  public static ActPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPayStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPayStateBinding>inflateInternal(inflater, R.layout.act_pay_state, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from act_pay_state for the cast in the overload
   * below to hold.
   */
  @NonNull
  public static ActPayStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPayStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPayStateBinding)bind(component, view, R.layout.act_pay_state);
  }
}
