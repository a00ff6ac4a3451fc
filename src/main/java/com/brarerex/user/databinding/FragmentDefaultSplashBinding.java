/*
 * Declares the abstract data-binding type for fragment_default_splash with two exposed views, an
 * AppCompatImageView and an AppCompatTextView. Every factory method ends in ViewDataBinding, keyed
 * on R.layout.fragment_default_splash. It calls inflateInternal for a fresh view or bind for an
 * existing one. The overloads without a component supply DataBindingUtil.getDefaultComponent in
 * its place.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public abstract class FragmentDefaultSplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Only subclasses call this. ivImg and tvSkip are stored as given after ViewDataBinding has
   * received the component, root and local field count.
   */
  protected FragmentDefaultSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentDefaultSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so a later DataBindingUtil.setDefaultComponent
    // call affects only bindings created after it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDefaultSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultSplashBinding>inflateInternal(inflater, R.layout.fragment_default_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the Object-typed overload below fixes root to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDefaultSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultSplashBinding>inflateInternal(inflater, R.layout.fragment_default_splash, null, false, component);
  }

  @NonNull
  public static FragmentDefaultSplashBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_default_splash; the layout id decides which
    // binding bind produces.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDefaultSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDefaultSplashBinding)bind(component, view, R.layout.fragment_default_splash);
  }
}
