/*
 * Binds the act_bind_phone layout to four typed views: a button, a CountdownView and two edit
 * texts. Static inflate methods build the view tree from the resource, and bind methods wrap a
 * tree that already exists. Either way a subclass instance stores the views through the protected
 * constructor, and callers read them from the public fields.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.widget.view.CountdownView;
import com.brarerex.user.R;

public abstract class ActBindPhoneBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnBind;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * Stores the four views exactly as received. This class never reads or changes their text or
   * state.
   */
  protected ActBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBind, CountdownView countdownView, AppCompatEditText etCode,
      AppCompatEditText etPhone) {
    // The two AppCompatEditText parameters share a type, so swapping etCode and etPhone would
    // still compile but would mix up the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.countdownView = countdownView;
    this.etCode = etCode;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the parented inflate. If root is null, no layout parameters are
    // inherited.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBindPhoneBinding>inflateInternal(inflater, R.layout.act_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut that delegates to the deprecated two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBindPhoneBinding>inflateInternal(inflater, R.layout.act_bind_phone, null, false, component);
  }

  public static ActBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing act_bind_phone view tree to its binding through the library and casts
    // the result.
    return (ActBindPhoneBinding)bind(component, view, R.layout.act_bind_phone);
  }
}
