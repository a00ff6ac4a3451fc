/*
 * Gives typed access to the single ViewPager of the act_my_coupon layout. A caller can inflate a
 * new hierarchy, with or without a parent, or bind a view already inflated from that layout.
 * Overloads without a component delegate to deprecated ones using
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.act_my_coupon to ViewDataBinding,
 * which constructs the concrete subclass.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarerex.user.R;

public abstract class ActMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  protected ActMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the inflated root.
    // With true the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyCouponBinding>inflateInternal(inflater, R.layout.act_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ActMyCouponBinding>inflateInternal(inflater, R.layout.act_my_coupon, null, false, component);
  }

  public static ActMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActMyCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActMyCouponBinding)bind(component, view, R.layout.act_my_coupon);
  }
}
