/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the act_refresh_recycler
 * layout. Callers get an instance only through the inflate and bind factories. The short overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which hand
 * the layout id to ViewDataBinding.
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

/**
 * Abstract, so callers never construct it directly; the protected constructor only stores the two
 * views it is handed.
 */
public abstract class ActRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected ActRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what tells the library which binding to build; root and attachToRoot have
    // the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActRefreshRecyclerBinding>inflateInternal(inflater, R.layout.act_refresh_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ActRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActRefreshRecyclerBinding>inflateInternal(inflater, R.layout.act_refresh_recycler, null, false, component);
  }

  public static ActRefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRefreshRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from act_refresh_recycler.
    return (ActRefreshRecyclerBinding)bind(component, view, R.layout.act_refresh_recycler);
  }
}
