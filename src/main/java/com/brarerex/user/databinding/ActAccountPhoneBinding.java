/*
 * Data-binding class for the act_account_phone layout, holding its button and phone text view as
 * fields. The inflate overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated variants. Those call inflateInternal, or bind, with this
 * layout ID to create the concrete subclass.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public abstract class ActAccountPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdatePhone;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Views arrive already resolved by the generated subclass, so the two final fields are set
   * exactly once here.
   */
  protected ActAccountPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdatePhone, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdatePhone = btnUpdatePhone;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps attachToRoot semantics: when true and root is given, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAccountPhoneBinding>inflateInternal(inflater, R.layout.act_account_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent means layout params from the XML root are not applied against any container.
    return ViewDataBinding.<ActAccountPhoneBinding>inflateInternal(inflater, R.layout.act_account_phone, null, false, component);
  }

  public static ActAccountPhoneBinding bind(@NonNull View view) {
    // Use on a view already inflated from act_account_phone; it reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAccountPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast depends on the view carrying this layout's binding; another layout's view gives a
    // different binding type.
    return (ActAccountPhoneBinding)bind(component, view, R.layout.act_account_phone);
  }
}
