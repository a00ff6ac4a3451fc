/*
 * Holds the two FrameLayouts flBack and flContent of the act_order_my layout and provides inflate
 * and bind factories for it. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.act_order_my to
 * ViewDataBinding. A subclass resolves the views and calls the protected constructor.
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

public abstract class ActOrderMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContent;

  protected ActOrderMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, FrameLayout flContent) {
    // The local field count comes from the subclass; this class stores only the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flContent = flContent;
  }

  @NonNull
  public static ActOrderMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case there is no parent to attach to or take layout parameters
    // from.
    return ViewDataBinding.<ActOrderMyBinding>inflateInternal(inflater, R.layout.act_order_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActOrderMyBinding>inflateInternal(inflater, R.layout.act_order_my, null, false, component);
  }

  public static ActOrderMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from act_order_my.
    return (ActOrderMyBinding)bind(component, view, R.layout.act_order_my);
  }
}
