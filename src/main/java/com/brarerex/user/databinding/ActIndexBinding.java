/*
 * Gives typed access to four views of the act_index layout: a RecyclerView, two text views and a
 * plain View. The same static inflate and bind factories found in the other bindings here route to
 * ViewDataBinding with R.layout.act_index. The library supplies the concrete subclass, which
 * passes the located views to the protected constructor.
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

import com.brarerex.user.R;

public abstract class ActIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final AppCompatTextView tvSubhead;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * A subclass must pass the four views in this order. The two AppCompatTextView arguments,
   * tvSubhead and tvTitle, are interchangeable to the compiler.
   */
  protected ActIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevice, AppCompatTextView tvSubhead, AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.tvSubhead = tvSubhead;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ActIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated views are added to root. Otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActIndexBinding>inflateInternal(inflater, R.layout.act_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must place getRoot() into a parent or window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActIndexBinding>inflateInternal(inflater, R.layout.act_index, null, false, component);
  }

  public static ActIndexBinding bind(@NonNull View view) {
    // The view must be the root of an act_index hierarchy inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.act_index selects the binding class; the cast narrows the library's ViewDataBinding
    // result.
    return (ActIndexBinding)bind(component, view, R.layout.act_index);
  }
}
