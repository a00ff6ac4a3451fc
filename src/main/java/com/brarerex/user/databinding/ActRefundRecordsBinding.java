/*
 * Exposes the RecyclerView, SmartRefreshLayout and TitleBar of the act_refund_records layout as
 * final fields. Callers obtain it through the inflate and bind factories. The short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which name
 * R.layout.act_refund_records to ViewDataBinding.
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

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActRefundRecordsBinding extends ViewDataBinding {
  /**
   * The field name is recycleView, not recyclerView as in ActRefreshRecyclerBinding, so code
   * shared between the two screens cannot use one name for both.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order is recycleView, refresh, titleBar, and subclasses must match it exactly.
   */
  protected ActRefundRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActRefundRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRefundRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call with the act_refund_records layout id.
    return ViewDataBinding.<ActRefundRecordsBinding>inflateInternal(inflater, R.layout.act_refund_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActRefundRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, and the caller must attach its root before it is displayed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRefundRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRefundRecordsBinding>inflateInternal(inflater, R.layout.act_refund_records, null, false, component);
  }

  public static ActRefundRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRefundRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from act_refund_records.
    return (ActRefundRecordsBinding)bind(component, view, R.layout.act_refund_records);
  }
}
