/*
 * Exposes the views of the act_phone_login layout and the static methods that inflate or bind it.
 * The fields cover a TitleBar, a title text, an area code text, a phone EditText, a
 * RelativeLayout, a send-code button, a checkbox with an agreement text, and a plain View. All are
 * final and set once by the protected constructor. Each inflate or bind path resolves to a
 * ViewDataBinding call with R.layout.act_phone_login, using the default component when none is
 * given.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView areaCode;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * A subclass must pass the nine views in this parameter order, areaCode first and view last.
   */
  protected ActPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView areaCode, AppCompatButton btnSendCode, AppCompatCheckBox checkbox,
      AppCompatEditText etPhone, RelativeLayout rlPhone, AppCompatTextView textTitle,
      TitleBar titleBar, AppCompatTextView tvAgreement, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.btnSendCode = btnSendCode;
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.rlPhone = rlPhone;
    this.textTitle = textTitle;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.view = view;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root as well as
   * returned through the binding.
   */
  @NonNull
  public static ActPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPhoneLoginBinding>inflateInternal(inflater, R.layout.act_phone_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and returns the binding unattached.
   */
  @NonNull
  public static ActPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPhoneLoginBinding>inflateInternal(inflater, R.layout.act_phone_login, null, false, component);
  }

  /**
   * The view should be the root of an act_phone_login tree, because the result is cast to this
   * type.
   */
  @NonNull
  public static ActPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPhoneLoginBinding)bind(component, view, R.layout.act_phone_login);
  }
}
