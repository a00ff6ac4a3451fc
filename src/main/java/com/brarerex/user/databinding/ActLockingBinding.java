/*
 * Holds the animation view, title bar and title text of act_locking as final fields, set by the
 * concrete binding subclass from the inflated tree. Callers get an instance by inflating that
 * layout, with or without a parent, or by binding a view already inflated from it. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * versions that take one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActLockingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ActLockingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lav, TitleBar titleBar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lav = lav;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActLockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree that the caller must place.
    return ViewDataBinding.<ActLockingBinding>inflateInternal(inflater, R.layout.act_locking, null, false, component);
  }

  @NonNull
  public static ActLockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActLockingBinding>inflateInternal(inflater, R.layout.act_locking, root, attachToRoot, component);
  }

  public static ActLockingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLockingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from act_locking, since the result is cast to this type.
    return (ActLockingBinding)bind(component, view, R.layout.act_locking);
  }
}
