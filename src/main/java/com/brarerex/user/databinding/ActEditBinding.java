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

import com.brarerex.user.R;

/**
 * Data-binding class for R.layout.act_edit: one field per view with an id, no variables.
 */
public abstract class ActEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatEditText etEdit;

  protected ActEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, AppCompatEditText etEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etEdit = etEdit;
  }

  @NonNull
  public static ActEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEditBinding>inflateInternal(inflater, R.layout.act_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEditBinding>inflateInternal(inflater, R.layout.act_edit, null, false, component);
  }

  public static ActEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActEditBinding)bind(component, view, R.layout.act_edit);
  }
}
