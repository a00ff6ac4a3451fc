/*
 * Data-binding class for act_account_set. It exposes three ConstraintLayout rows, a
 * LinearLayoutCompat and three text views as fields. The static factories all resolve to
 * ViewDataBinding's inflateInternal or bind with this layout ID. The component-free overloads fill
 * in DataBindingUtil's default component first. The generated implementation supplies the located
 * views to the constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public abstract class ActAccountSetBinding extends ViewDataBinding {
  /**
   * The three ConstraintLayout fields are whole containers; click handling set on them covers
   * everything inside each.
   */
  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ConstraintLayout clZfb;

  /**
   * A LinearLayoutCompat, unlike the ConstraintLayout rows above it.
   */
  @NonNull
  public final LinearLayoutCompat llLogoutAccount;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvWxAccount;

  @NonNull
  public final AppCompatTextView tvZfbAccount;

  /**
   * Parameters are in alphabetical field order; a subclass must pass views in exactly this order,
   * or fields point at the wrong views or the call fails to compile.
   */
  protected ActAccountSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhone, ConstraintLayout clWechat, ConstraintLayout clZfb,
      LinearLayoutCompat llLogoutAccount, AppCompatTextView tvPhone, AppCompatTextView tvWxAccount,
      AppCompatTextView tvZfbAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhone = clPhone;
    this.clWechat = clWechat;
    this.clZfb = clZfb;
    this.llLogoutAccount = llLogoutAccount;
    this.tvPhone = tvPhone;
    this.tvWxAccount = tvWxAccount;
    this.tvZfbAccount = tvZfbAccount;
  }

  @NonNull
  public static ActAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAccountSetBinding>inflateInternal(inflater, R.layout.act_account_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent means XML layout params on the root are not resolved against a container.
    return ViewDataBinding.<ActAccountSetBinding>inflateInternal(inflater, R.layout.act_account_set, null, false, component);
  }

  public static ActAccountSetBinding bind(@NonNull View view) {
    // For a view already inflated from act_account_set; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAccountSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind matches this layout.
    return (ActAccountSetBinding)bind(component, view, R.layout.act_account_set);
  }
}
