/*
 * Declares the views of the act_device_fault layout together with three bindable values: a
 * DeviceFaultAct, a shop name and a goods name. The getters return the stored fields, while the
 * setters are abstract so a subclass can store a value and also schedule the views to refresh.
 * Inflation and binding follow the usual chain of overloads: those without a component use
 * DataBindingUtil.getDefaultComponent(), and all end in ViewDataBinding with
 * R.layout.act_device_fault.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;
import com.brarerex.user.ui.activity.scan.DeviceFaultAct;

public abstract class ActDeviceFaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContactMerchant;

  @NonNull
  public final AppCompatButton btnFaultUp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvFaultCode;

  @NonNull
  public final AppCompatTextView tvFaultInfo;

  @NonNull
  public final AppCompatTextView tvMachineName;

  @NonNull
  public final AppCompatTextView tvShopDevice;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final View viewHead;

  /**
   * These fields are written only through the subclass setters, so a getter returns the last value
   * set even when the rebind that shows it on screen is still pending.
   */
  @Bindable
  protected DeviceFaultAct mAct;

  @Bindable
  protected String mGoodsName;

  @Bindable
  protected String mShopName;

  protected ActDeviceFaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContactMerchant, AppCompatButton btnFaultUp, TitleBar titleBar,
      AppCompatTextView tvFaultCode, AppCompatTextView tvFaultInfo,
      AppCompatTextView tvMachineName, AppCompatTextView tvShopDevice, AppCompatTextView tvShopName,
      View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactMerchant = btnContactMerchant;
    this.btnFaultUp = btnFaultUp;
    this.titleBar = titleBar;
    this.tvFaultCode = tvFaultCode;
    this.tvFaultInfo = tvFaultInfo;
    this.tvMachineName = tvMachineName;
    this.tvShopDevice = tvShopDevice;
    this.tvShopName = tvShopName;
    this.viewHead = viewHead;
  }

  /**
   * Null is allowed; in ActDeviceFaultBindingImpl a null act makes a tvShopDevice click do
   * nothing.
   */
  public abstract void setAct(@Nullable DeviceFaultAct Act);

  @Nullable
  public DeviceFaultAct getAct() {
    return mAct;
  }

  /**
   * In ActDeviceFaultBindingImpl the shop name becomes the text of tvShopName and the goods name
   * that of tvMachineName; null is accepted for both.
   */
  public abstract void setShopName(@Nullable String ShopName);

  @Nullable
  public String getShopName() {
    return mShopName;
  }

  public abstract void setGoodsName(@Nullable String GoodsName);

  @Nullable
  public String getGoodsName() {
    return mGoodsName;
  }

  @NonNull
  public static ActDeviceFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeviceFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDeviceFaultBinding>inflateInternal(inflater, R.layout.act_device_fault, root, attachToRoot, component);
  }

  @NonNull
  public static ActDeviceFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeviceFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters.
    return ViewDataBinding.<ActDeviceFaultBinding>inflateInternal(inflater, R.layout.act_device_fault, null, false, component);
  }

  public static ActDeviceFaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeviceFaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_device_fault; any other layout makes the cast fail.
    return (ActDeviceFaultBinding)bind(component, view, R.layout.act_device_fault);
  }
}
