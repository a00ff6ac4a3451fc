/*
 * Exposes the single view field of the act_recommend_manage layout, a SwitchCompat, together with
 * static methods that inflate that layout or bind an existing view of it. Overloads without a
 * component fetch the default from DataBindingUtil. All of them end in a ViewDataBinding call
 * keyed by R.layout.act_recommend_manage.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public abstract class ActRecommendManageBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat viewSwitch;

  /**
   * viewSwitch is the only field, assigned once here from the view a subclass found in the tree.
   */
  protected ActRecommendManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat viewSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSwitch = viewSwitch;
  }

  /**
   * When root is given, it supplies layout parameters, and with attachToRoot true the inflated
   * tree is also added to it.
   */
  @NonNull
  public static ActRecommendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActRecommendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRecommendManageBinding>inflateInternal(inflater, R.layout.act_recommend_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecommendManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActRecommendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRecommendManageBinding>inflateInternal(inflater, R.layout.act_recommend_manage, null, false, component);
  }

  /**
   * The cast in the two-argument overload holds only if the view was inflated from
   * act_recommend_manage.
   */
  @NonNull
  public static ActRecommendManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActRecommendManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRecommendManageBinding)bind(component, view, R.layout.act_recommend_manage);
  }
}
