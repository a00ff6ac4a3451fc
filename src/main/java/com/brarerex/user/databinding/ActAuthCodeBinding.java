/*
 * Wraps the act_auth_code layout, giving direct access to a PhoneAuthCode input, a CountdownView
 * and a tip text view. The inflate overloads create the views from the layout resource, while the
 * bind overloads attach to views created elsewhere. Both paths end with a subclass passing the
 * three references to the protected constructor.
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

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PhoneAuthCode;
import com.brarerex.user.R;

public abstract class ActAuthCodeBinding extends ViewDataBinding {

  @NonNull
  public final PhoneAuthCode authCode;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final AppCompatTextView textPhoneTip;

  /**
   * Only subclasses can call this, after they have located the views. The three view arguments
   * must arrive in this order, since each is stored in the field of the same position.
   */
  protected ActAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhoneAuthCode authCode, CountdownView countdownView, AppCompatTextView textPhoneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCode = authCode;
    this.countdownView = countdownView;
    this.textPhoneTip = textPhoneTip;
  }

  @NonNull
  public static ActAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so callers avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthCodeBinding>inflateInternal(inflater, R.layout.act_auth_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parented form with root null and attachToRoot false, so the result is
    // detached.
    return ViewDataBinding.<ActAuthCodeBinding>inflateInternal(inflater, R.layout.act_auth_code, null, false, component);
  }

  public static ActAuthCodeBinding bind(@NonNull View view) {
    // Delegates with the default component. The layout id passed further down tells the library
    // which binding to produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAuthCodeBinding)bind(component, view, R.layout.act_auth_code);
  }
}
