/*
 * Abstract data-binding class for layout_rv, exposing its single RecyclerView. Each inflate and
 * bind overload routes to ViewDataBinding with R.layout.layout_rv, which resolves the concrete
 * subclass that supplies rv. Overloads without a component pass DataBindingUtil's default
 * component, and the deprecated ones accept it as a plain Object.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

public abstract class LayoutRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected LayoutRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles the attachment when attachToRoot is true, so no addView step is
    // needed, unlike the view-binding classes.
    return ViewDataBinding.<LayoutRvBinding>inflateInternal(inflater, R.layout.layout_rv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRvBinding>inflateInternal(inflater, R.layout.layout_rv, null, false, component);
  }

  public static LayoutRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_rv, so that the resolved binding
    // is this type.
    return (LayoutRvBinding)bind(component, view, R.layout.layout_rv);
  }
}
