/*
 * Exposes the single view with an id in act_start_status, a FrameLayout, through a typed final
 * field set in the constructor. The static inflate and bind methods hand R.layout.act_start_status
 * to ViewDataBinding and cast the result, using DataBindingUtil's default component when none is
 * given.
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

import com.brarerex.user.R;

@SuppressWarnings("unused")
public abstract class ActStartStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;
  /**
   * The base constructor runs first. A subclass passes the FrameLayout it found in the inflated
   * tree.
   */
  protected ActStartStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActStartStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root, and the binding is returned all the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStartStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActStartStatusBinding>inflateInternal(inflater, R.layout.act_start_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActStartStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStartStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root with no parent and no layout parameters from one.
    return ViewDataBinding.<ActStartStatusBinding>inflateInternal(inflater, R.layout.act_start_status, null, false, component);
  }

  @NonNull
  public static ActStartStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStartStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from act_start_status.
    return (ActStartStatusBinding)bind(component, view, R.layout.act_start_status);
  }
}
