package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding class for R.layout.activity_coupon: one field per view with an id, no variables.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNotUse;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final ConstraintLayout clBloatCoupon;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvBloatAmount;

  @NonNull
  public final AppCompatTextView tvBloatHead;

  @NonNull
  public final AppCompatTextView tvBloatNumber;

  @NonNull
  public final AppCompatTextView tvBloatTitle;

  @NonNull
  public final AppCompatTextView tvBloatType;

  @NonNull
  public final AppCompatTextView tvBloatU;

  @NonNull
  public final AppCompatTextView tvUsableHead;

  @NonNull
  public final View viewBloat;

  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNotUse, AppCompatButton btnUse, ConstraintLayout clBloatCoupon,
      LinearLayoutCompat llSelect, RecyclerView recycleView, SmartRefreshLayout refresh,
      AppCompatTextView tvBloatAmount, AppCompatTextView tvBloatHead,
      AppCompatTextView tvBloatNumber, AppCompatTextView tvBloatTitle,
      AppCompatTextView tvBloatType, AppCompatTextView tvBloatU, AppCompatTextView tvUsableHead,
      View viewBloat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotUse = btnNotUse;
    this.btnUse = btnUse;
    this.clBloatCoupon = clBloatCoupon;
    this.llSelect = llSelect;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvBloatAmount = tvBloatAmount;
    this.tvBloatHead = tvBloatHead;
    this.tvBloatNumber = tvBloatNumber;
    this.tvBloatTitle = tvBloatTitle;
    this.tvBloatType = tvBloatType;
    this.tvBloatU = tvBloatU;
    this.tvUsableHead = tvUsableHead;
    this.viewBloat = viewBloat;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
