/*
 * Exposes the six views of act_integral_pool as final fields, which the concrete binding subclass
 * fills from the inflated tree through the protected constructor. The inflate and bind overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions. Those pass the R.layout.act_integral_pool resource to
 * ViewDataBinding. No data variables are declared, so callers set up the list, button and text
 * views directly.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public abstract class ActIntegralPoolBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final FrameLayout flIntegralPool;

  @NonNull
  public final View headBg;

  @NonNull
  public final View poolTitle;

  @NonNull
  public final RecyclerView rvIntegralPool;

  @NonNull
  public final DrawableTextView tvSession;

  protected ActIntegralPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnApply, FrameLayout flIntegralPool, View headBg, View poolTitle,
      RecyclerView rvIntegralPool, DrawableTextView tvSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.flIntegralPool = flIntegralPool;
    this.headBg = headBg;
    this.poolTitle = poolTitle;
    this.rvIntegralPool = rvIntegralPool;
    this.tvSession = tvSession;
  }

  @NonNull
  public static ActIntegralPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIntegralPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActIntegralPoolBinding>inflateInternal(inflater, R.layout.act_integral_pool, null, false, component);
  }

  @NonNull
  public static ActIntegralPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIntegralPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root immediately; false uses root only for its layout
    // parameters.
    return ViewDataBinding.<ActIntegralPoolBinding>inflateInternal(inflater, R.layout.act_integral_pool, root, attachToRoot, component);
  }

  public static ActIntegralPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIntegralPoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from act_integral_pool, since the result is cast to this
    // binding type.
    return (ActIntegralPoolBinding)bind(component, view, R.layout.act_integral_pool);
  }
}
