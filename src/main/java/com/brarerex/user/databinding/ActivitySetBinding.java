package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

/**
 * Data-binding class for R.layout.activity_set: one field per view with an id, no variables.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final LinearLayoutCompat llVersionUpdate;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlBypassPassword;

  @NonNull
  public final RelativeLayout rlNotifySet;

  @NonNull
  public final RelativeLayout rlRecommendManage;

  @NonNull
  public final RelativeLayout rlResetShowerPwd;

  @NonNull
  public final AppCompatTextView tvAddressSwitch;

  @NonNull
  public final AppCompatTextView tvExitLogin;

  @NonNull
  public final AppCompatTextView tvJsBridgeTest;

  @NonNull
  public final AppCompatTextView tvNotifyStatus;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final View viewVersionHint;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llAccount, LinearLayoutCompat llPrivacy,
      LinearLayoutCompat llVersionUpdate, RelativeLayout rlAboutUs,
      RelativeLayout rlBypassPassword, RelativeLayout rlNotifySet,
      RelativeLayout rlRecommendManage, RelativeLayout rlResetShowerPwd,
      AppCompatTextView tvAddressSwitch, AppCompatTextView tvExitLogin,
      AppCompatTextView tvJsBridgeTest, AppCompatTextView tvNotifyStatus,
      AppCompatTextView tvVersion, View viewVersionHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccount = llAccount;
    this.llPrivacy = llPrivacy;
    this.llVersionUpdate = llVersionUpdate;
    this.rlAboutUs = rlAboutUs;
    this.rlBypassPassword = rlBypassPassword;
    this.rlNotifySet = rlNotifySet;
    this.rlRecommendManage = rlRecommendManage;
    this.rlResetShowerPwd = rlResetShowerPwd;
    this.tvAddressSwitch = tvAddressSwitch;
    this.tvExitLogin = tvExitLogin;
    this.tvJsBridgeTest = tvJsBridgeTest;
    this.tvNotifyStatus = tvNotifyStatus;
    this.tvVersion = tvVersion;
    this.viewVersionHint = viewVersionHint;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
