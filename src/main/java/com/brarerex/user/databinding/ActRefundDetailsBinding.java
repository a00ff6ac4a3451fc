/*
 * Holds final references to the seventeen views of the act_refund_details layout: one
 * ConstraintLayout, one image view, fourteen text views and one plain View. Instances come only
 * from the inflate and bind factories. The three-argument and one-argument inflate and the
 * one-argument bind add DataBindingUtil's default component and delegate to their deprecated
 * counterparts, which pass R.layout.act_refund_details to ViewDataBinding. A concrete subclass
 * fills every field once through the protected constructor, after which the references never
 * change.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

/**
 * Abstract: callers read the public fields and never construct it directly.
 */
public abstract class ActRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final AppCompatImageView ivIconStatus;

  @NonNull
  public final AppCompatTextView tvCancelRefund;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvPresentAmount;

  @NonNull
  public final AppCompatTextView tvPrincipalAmount;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusInfo;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvUserAccount;

  @NonNull
  public final AppCompatTextView tvZfbAccount;

  /**
   * Declared as a plain View, so only View methods such as visibility or click listeners are
   * available on it without a cast.
   */
  @NonNull
  public final View viewPhone;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A subclass must pass each view in exactly this position, because two text views passed
   * in swapped positions still compile and would quietly trade contents.
   */
  protected ActRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContact, AppCompatImageView ivIconStatus,
      AppCompatTextView tvCancelRefund, AppCompatTextView tvContact,
      AppCompatTextView tvCreateTime, AppCompatTextView tvMoney, AppCompatTextView tvName,
      AppCompatTextView tvOrderNum, AppCompatTextView tvPresentAmount,
      AppCompatTextView tvPrincipalAmount, AppCompatTextView tvShopName,
      AppCompatTextView tvStatus, AppCompatTextView tvStatusInfo, AppCompatTextView tvSymbol,
      AppCompatTextView tvUserAccount, AppCompatTextView tvZfbAccount, View viewPhone) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for change
    // notifications; ActRefundDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContact = clContact;
    this.ivIconStatus = ivIconStatus;
    this.tvCancelRefund = tvCancelRefund;
    this.tvContact = tvContact;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPresentAmount = tvPresentAmount;
    this.tvPrincipalAmount = tvPrincipalAmount;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvSymbol = tvSymbol;
    this.tvUserAccount = tvUserAccount;
    this.tvZfbAccount = tvZfbAccount;
    this.viewPhone = viewPhone;
  }

  @NonNull
  public static ActRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so R.layout.act_refund_details is the single place that ties
    // this type to its layout.
    return ViewDataBinding.<ActRefundDetailsBinding>inflateInternal(inflater, R.layout.act_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is detached and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActRefundDetailsBinding>inflateInternal(inflater, R.layout.act_refund_details, null, false, component);
  }

  public static ActRefundDetailsBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere; the default component is filled in
    // just as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from act_refund_details.
    return (ActRefundDetailsBinding)bind(component, view, R.layout.act_refund_details);
  }
}
