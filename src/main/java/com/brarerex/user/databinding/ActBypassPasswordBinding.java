/*
 * Holds a SmartRefreshLayout, a RelativeLayout and a text view from act_bypass_password as final
 * fields. Callers get an instance only through the static factories, which delegate to
 * ViewDataBinding with the layout id. A subclass then passes the located views to the protected
 * constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActBypassPasswordBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final AppCompatTextView tvSign;

  /**
   * Each view is assigned once to a final field, so the references stay fixed for the binding's
   * lifetime.
   */
  protected ActBypassPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RelativeLayout rlSign, AppCompatTextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rlSign = rlSign;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActBypassPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBypassPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, parent and attach flag straight through, and hands the optional
    // component on untouched.
    return ViewDataBinding.<ActBypassPasswordBinding>inflateInternal(inflater, R.layout.act_bypass_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActBypassPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBypassPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and without attaching.
    return ViewDataBinding.<ActBypassPasswordBinding>inflateInternal(inflater, R.layout.act_bypass_password, null, false, component);
  }

  public static ActBypassPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBypassPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only from a view tree of act_bypass_password. The layout id here is what the library
    // uses to pick the binding, which is then cast to this type.
    return (ActBypassPasswordBinding)bind(component, view, R.layout.act_bypass_password);
  }
}
