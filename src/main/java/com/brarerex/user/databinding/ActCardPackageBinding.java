/*
 * Makes two FrameLayouts, a SmartRefreshLayout and a RecyclerView from act_card_package available
 * as final fields. A binding comes from the static inflate methods, which build the layout, or
 * from bind, which wraps an existing tree. Both reach ViewDataBinding with the layout id, and the
 * returned subclass stores the four views through the protected constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCardPackageBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flDeviceCode;

  @NonNull
  public final FrameLayout flScanQrCode;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * flDeviceCode and flScanQrCode are both FrameLayout, so their position in this signature is the
   * only thing that keeps them apart.
   */
  protected ActCardPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDeviceCode, FrameLayout flScanQrCode, SmartRefreshLayout refresh,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDeviceCode = flDeviceCode;
    this.flScanQrCode = flScanQrCode;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static ActCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new views join root or only
    // borrow its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCardPackageBinding>inflateInternal(inflater, R.layout.act_card_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that routes through the deprecated two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCardPackageBinding>inflateInternal(inflater, R.layout.act_card_package, null, false, component);
  }

  public static ActCardPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCardPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of an act_card_package view tree and narrows it to this
    // type.
    return (ActCardPackageBinding)bind(component, view, R.layout.act_card_package);
  }
}
