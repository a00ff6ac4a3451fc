package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

/**
 * Data-binding class for R.layout.fragment_start_success: one field per view with an id, no variables.
 */
public abstract class FragmentStartSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOrderDetail;

  @NonNull
  public final ConstraintLayout clColumn;

  @NonNull
  public final ConstraintLayout clStartColumn;

  @NonNull
  public final View headBackground;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llWashTip;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView tvContactMerchant;

  @NonNull
  public final AppCompatTextView tvContactMerchant2;

  @NonNull
  public final AppCompatTextView tvDownTime;

  @NonNull
  public final AppCompatTextView tvFaultUp;

  @NonNull
  public final AppCompatTextView tvFaultUp2;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTip;

  protected FragmentStartSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOrderDetail, ConstraintLayout clColumn, ConstraintLayout clStartColumn,
      View headBackground, AppCompatImageView ivImg, LinearLayoutCompat llWashTip,
      AppCompatTextView textTime, AppCompatTextView tvContactMerchant,
      AppCompatTextView tvContactMerchant2, AppCompatTextView tvDownTime,
      AppCompatTextView tvFaultUp, AppCompatTextView tvFaultUp2, AppCompatTextView tvStart,
      AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderDetail = btnOrderDetail;
    this.clColumn = clColumn;
    this.clStartColumn = clStartColumn;
    this.headBackground = headBackground;
    this.ivImg = ivImg;
    this.llWashTip = llWashTip;
    this.textTime = textTime;
    this.tvContactMerchant = tvContactMerchant;
    this.tvContactMerchant2 = tvContactMerchant2;
    this.tvDownTime = tvDownTime;
    this.tvFaultUp = tvFaultUp;
    this.tvFaultUp2 = tvFaultUp2;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentStartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartSuccessBinding>inflateInternal(inflater, R.layout.fragment_start_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartSuccessBinding>inflateInternal(inflater, R.layout.fragment_start_success, null, false, component);
  }

  public static FragmentStartSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartSuccessBinding)bind(component, view, R.layout.fragment_start_success);
  }
}
