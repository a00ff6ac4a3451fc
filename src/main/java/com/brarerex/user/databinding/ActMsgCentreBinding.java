/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the act_msg_centre layout,
 * and creates a binding either by inflating that layout or by attaching to a view already inflated
 * from it. Each overload without a component argument forwards to its deprecated sibling with
 * DataBindingUtil's default component. Those siblings pass R.layout.act_msg_centre to
 * ViewDataBinding, which builds the concrete subclass and fills the final fields through the
 * protected constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActMsgCentreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Reachable only from subclasses. The superclass takes the binding component, the root view and
   * the count of locally observed fields, while the two views are stored exactly as passed, so
   * they must come from act_msg_centre.
   */
  protected ActMsgCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActMsgCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActMsgCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMsgCentreBinding>inflateInternal(inflater, R.layout.act_msg_centre, root, attachToRoot, component);
  }

  @NonNull
  public static ActMsgCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActMsgCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMsgCentreBinding>inflateInternal(inflater, R.layout.act_msg_centre, null, false, component);
  }

  public static ActMsgCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActMsgCentreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for the act_msg_centre
    // layout id given here, so the view should be the root of that layout.
    return (ActMsgCentreBinding)bind(component, view, R.layout.act_msg_centre);
  }
}
