/*
 * Exposes the four RelativeLayout rows of the act_privacy layout and the static methods that build
 * the binding for it. Inflate and bind calls without a component take DataBindingUtil's default
 * and forward to the overloads that call ViewDataBinding with R.layout.act_privacy.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public abstract class ActPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPersonInfo;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlSystemPermission;

  @NonNull
  public final RelativeLayout rlThreeInfo;

  /**
   * The four rows are passed in field declaration order. A subclass that swapped two of them would
   * still compile, since all share the RelativeLayout type, but would bind the wrong rows.
   */
  protected ActPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPersonInfo, RelativeLayout rlPolicy, RelativeLayout rlSystemPermission,
      RelativeLayout rlThreeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPersonInfo = rlPersonInfo;
    this.rlPolicy = rlPolicy;
    this.rlSystemPermission = rlSystemPermission;
    this.rlThreeInfo = rlThreeInfo;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated rows are added to it.
   */
  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrivacyBinding>inflateInternal(inflater, R.layout.act_privacy, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and attachToRoot false.
   */
  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPrivacyBinding>inflateInternal(inflater, R.layout.act_privacy, null, false, component);
  }

  /**
   * Finds or builds the binding for a view inflated from act_privacy.
   */
  @NonNull
  public static ActPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPrivacyBinding)bind(component, view, R.layout.act_privacy);
  }
}
