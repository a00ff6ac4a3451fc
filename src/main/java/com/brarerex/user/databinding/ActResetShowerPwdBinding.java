/*
 * Exposes the views of the act_reset_shower_pwd layout as typed final fields: two edit texts, a
 * button, a hint text, two relative layouts and a TitleBar from com.hjq.bar. Each inflate and bind
 * overload that lacks a component argument adds DataBindingUtil's default component and delegates
 * to its longer counterpart, which calls into ViewDataBinding. A subclass passes every view
 * through the protected constructor.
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

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

@SuppressWarnings("unchecked")
public abstract class ActResetShowerPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatEditText etCpwd;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views are assigned in parameter order, so a subclass must pass them in exactly this
   * sequence; swapping two arguments of the same type, such as etCpwd and etPwd, would compile and
   * silently point each field at the other view.
   */
  protected ActResetShowerPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, AppCompatEditText etCpwd, AppCompatEditText etPwd,
      AppCompatTextView hint, RelativeLayout rl1, RelativeLayout rl2, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etCpwd = etCpwd;
    this.etPwd = etPwd;
    this.hint = hint;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActResetShowerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_reset_shower_pwd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActResetShowerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with a null parent the inflated root gets
    // no layout parameters from a container.
    return ViewDataBinding.<ActResetShowerPwdBinding>inflateInternal(inflater, R.layout.act_reset_shower_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActResetShowerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_reset_shower_pwd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActResetShowerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, so its root view must still be added to a window or
    // container before it is shown.
    return ViewDataBinding.<ActResetShowerPwdBinding>inflateInternal(inflater, R.layout.act_reset_shower_pwd, null, false, component);
  }

  public static ActResetShowerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActResetShowerPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_reset_shower_pwd tree, because the layout id passed here
    // decides which binding type the lookup produces for the cast.
    return (ActResetShowerPwdBinding)bind(component, view, R.layout.act_reset_shower_pwd);
  }
}
