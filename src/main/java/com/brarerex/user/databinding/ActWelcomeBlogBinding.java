/*
 * Base binding class for the act_welcome_blog layout, exposing five views as final fields, among
 * them a SmartRefreshLayout and an edit text. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, each keyed by
 * the layout ID. The runtime's concrete subclass sets the fields through the protected
 * constructor. Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActWelcomeBlogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etOffer;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Views are passed in alphabetical field order, from btnSubmit to tvType. _localFieldCount tells
   * the superclass how many observable fields the subclass tracks.
   */
  protected ActWelcomeBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etOffer, SmartRefreshLayout refresh,
      RelativeLayout rlType, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etOffer = etOffer;
    this.refresh = refresh;
    this.rlType = rlType;
    this.tvType = tvType;
  }

  @NonNull
  public static ActWelcomeBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWelcomeBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result is a detached view tree.
    return ViewDataBinding.<ActWelcomeBlogBinding>inflateInternal(inflater, R.layout.act_welcome_blog, null, false, component);
  }

  @NonNull
  public static ActWelcomeBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWelcomeBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root, yet the binding for the inflated
    // layout is what comes back.
    return ViewDataBinding.<ActWelcomeBlogBinding>inflateInternal(inflater, R.layout.act_welcome_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActWelcomeBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWelcomeBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree inflated elsewhere; it must come from act_welcome_blog, since the lookup
    // is keyed by that layout ID.
    return (ActWelcomeBlogBinding)bind(component, view, R.layout.act_welcome_blog);
  }
}
