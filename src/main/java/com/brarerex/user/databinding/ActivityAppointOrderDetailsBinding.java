/*
 * Base binding class for the activity_appoint_order_details layout, exposing 22 of its views as
 * final fields. These are fourteen AppCompatTextView fields, three ConstraintLayout containers, a
 * button, an image, a RecyclerView and two DrawableTextView instances. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both
 * with this layout's ID. The runtime's concrete subclass fills all fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the ones taking an Object component are deprecated.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public abstract class ActivityAppointOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout contactPlatform;

  @NonNull
  public final ConstraintLayout faultReport;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final AppCompatTextView textFulfill;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * tvFaultUp and tvService are typed as DrawableTextView from the com.hjq.widget library, not
   * AppCompatTextView, so callers get that class's API.
   */
  @NonNull
  public final DrawableTextView tvFaultUp;

  @NonNull
  public final AppCompatTextView tvMachineName;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProgram;

  @NonNull
  public final AppCompatTextView tvResidue;

  @NonNull
  public final DrawableTextView tvService;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTip;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvhj;

  /**
   * Parameters follow field-name order with uppercase before lowercase, so cl precedes
   * contactPlatform and tvhj comes after tvTotalPrice. A subclass passing views must keep this
   * order, since neighbouring parameters share types and a swapped pair would still compile.
   */
  protected ActivityAppointOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCopy, ConstraintLayout cl,
      ConstraintLayout contactPlatform, ConstraintLayout faultReport, AppCompatImageView ivImg,
      RecyclerView rvPromotion, AppCompatTextView textFulfill, AppCompatTextView tvCancel,
      DrawableTextView tvFaultUp, AppCompatTextView tvMachineName, AppCompatTextView tvOrderNum,
      AppCompatTextView tvOrderTime, AppCompatTextView tvPay, AppCompatTextView tvPrice,
      AppCompatTextView tvProgram, AppCompatTextView tvResidue, DrawableTextView tvService,
      AppCompatTextView tvShopName, AppCompatTextView tvStatus, AppCompatTextView tvStatusTip,
      AppCompatTextView tvTotalPrice, AppCompatTextView tvhj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.cl = cl;
    this.contactPlatform = contactPlatform;
    this.faultReport = faultReport;
    this.ivImg = ivImg;
    this.rvPromotion = rvPromotion;
    this.textFulfill = textFulfill;
    this.tvCancel = tvCancel;
    this.tvFaultUp = tvFaultUp;
    this.tvMachineName = tvMachineName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvProgram = tvProgram;
    this.tvResidue = tvResidue;
    this.tvService = tvService;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvTotalPrice = tvTotalPrice;
    this.tvhj = tvhj;
  }

  @NonNull
  public static ActivityAppointOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree stays detached until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_appoint_order_details, null, false, component);
  }

  @NonNull
  public static ActivityAppointOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag while supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the runtime created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityAppointOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_appoint_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointOrderDetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must come from activity_appoint_order_details, since the
    // lookup uses that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the subclass the runtime creates for this layout ID.
    return (ActivityAppointOrderDetailsBinding)bind(component, view, R.layout.activity_appoint_order_details);
  }
}
