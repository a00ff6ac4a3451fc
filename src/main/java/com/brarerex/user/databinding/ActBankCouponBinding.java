/*
 * Gives typed access to the root ConstraintLayout, a RecyclerView and a TitleBar of
 * act_bank_coupon. An instance comes either from inflating that layout or from binding views
 * already built. In both cases a factory asks ViewDataBinding for the binding, and a subclass
 * constructor passes the found views here.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActBankCouponBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * clRoot is kept as its own field alongside the inherited root reference. All three fields are
   * final and set only here.
   */
  protected ActBankCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActBankCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBankCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_bank_coupon. When attachToRoot is true the new views are also added to
    // root.
    return ViewDataBinding.<ActBankCouponBinding>inflateInternal(inflater, R.layout.act_bank_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActBankCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBankCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActBankCouponBinding>inflateInternal(inflater, R.layout.act_bank_coupon, null, false, component);
  }

  public static ActBankCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBankCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for the act_bank_coupon id to this type.
    return (ActBankCouponBinding)bind(component, view, R.layout.act_bank_coupon);
  }
}
