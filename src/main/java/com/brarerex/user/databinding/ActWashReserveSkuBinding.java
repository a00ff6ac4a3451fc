/*
 * Base binding class for the act_wash_reserve_sku layout that exposes six of its views as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both keyed by the layout ID. The runtime supplies the concrete
 * subclass, which fills the fields through the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

public abstract class ActWashReserveSkuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSelTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvReserve;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * The view arguments come in alphabetical field order, not layout order. _localFieldCount is how
   * many observable fields the subclass watches.
   */
  protected ActWashReserveSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSelTime, RecyclerView recyclerView, AppCompatTextView tvDate,
      AppCompatTextView tvDay, AppCompatTextView tvReserve, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelTime = llSelTime;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvReserve = tvReserve;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActWashReserveSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWashReserveSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the root gets no layout params from a parent.
    return ViewDataBinding.<ActWashReserveSkuBinding>inflateInternal(inflater, R.layout.act_wash_reserve_sku, null, false, component);
  }

  @NonNull
  public static ActWashReserveSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWashReserveSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is true, the binding for the inflated layout is returned, not root.
    return ViewDataBinding.<ActWashReserveSkuBinding>inflateInternal(inflater, R.layout.act_wash_reserve_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ActWashReserveSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWashReserveSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must already come from this layout, since the lookup is keyed by its layout
    // ID.
    return (ActWashReserveSkuBinding)bind(component, view, R.layout.act_wash_reserve_sku);
  }
}
