/*
 * Holds typed references to act_ticket's four views with ids: a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a text view. Each is stored once in the constructor. The
 * static inflate and bind methods pass R.layout.act_ticket to ViewDataBinding. The overloads that
 * take no component use DataBindingUtil's default one.
 */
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

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class ActTicketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTicketInfo;
  /**
   * A subclass must pass the views in this order, which is alphabetical by field name. The base
   * constructor records the root and the count of tracked observable fields.
   */
  protected ActTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refresh, TitleBar titleBar,
      AppCompatTextView tvTicketInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvTicketInfo = tvTicketInfo;
  }

  @NonNull
  public static ActTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTicketBinding>inflateInternal(inflater, R.layout.act_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so the caller adds it to the hierarchy.
    return ViewDataBinding.<ActTicketBinding>inflateInternal(inflater, R.layout.act_ticket, null, false, component);
  }

  @NonNull
  public static ActTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from act_ticket.
    return (ActTicketBinding)bind(component, view, R.layout.act_ticket);
  }
}
