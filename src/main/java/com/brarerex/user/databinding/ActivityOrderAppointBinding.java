package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding class for R.layout.activity_order_appoint: one field per view with an id, no variables.
 */
public abstract class ActivityOrderAppointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvReserveRule;

  protected ActivityOrderAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refresh, AppCompatTextView tvReserveRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvReserveRule = tvReserveRule;
  }

  @NonNull
  public static ActivityOrderAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAppointBinding>inflateInternal(inflater, R.layout.activity_order_appoint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAppointBinding>inflateInternal(inflater, R.layout.activity_order_appoint, null, false, component);
  }

  public static ActivityOrderAppointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAppointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderAppointBinding)bind(component, view, R.layout.activity_order_appoint);
  }
}
