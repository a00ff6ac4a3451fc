package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;
import com.brarerex.user.ui.view.WarpLinearLayout;

/**
 * Data-binding class for R.layout.act_fault_up: one field per view with an id, no variables.
 */
public abstract class ActFaultUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final WarpLinearLayout warpLayout;

  protected ActFaultUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etContact, AppCompatEditText etContent,
      RecyclerView rvPicture, AppCompatTextView tvNum, WarpLinearLayout warpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.rvPicture = rvPicture;
    this.tvNum = tvNum;
    this.warpLayout = warpLayout;
  }

  @NonNull
  public static ActFaultUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFaultUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFaultUpBinding>inflateInternal(inflater, R.layout.act_fault_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActFaultUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFaultUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFaultUpBinding>inflateInternal(inflater, R.layout.act_fault_up, null, false, component);
  }

  public static ActFaultUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFaultUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActFaultUpBinding)bind(component, view, R.layout.act_fault_up);
  }
}
