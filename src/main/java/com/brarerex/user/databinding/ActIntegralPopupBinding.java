/*
 * Typed view access for act_integral_popup plus one bindable TaskPackage variable. The concrete
 * subclass receives each view from the inflated tree through the constructor. It implements
 * setTaskPackage to store the value and schedule a rebind, while getTaskPackage only reads the
 * protected field. The task package section is held as a ViewStubProxy rather than a view, so its
 * content exists only after the stub is inflated. Inflate and bind overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the component-taking versions.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;
import com.brarerex.user.entity.TaskPackage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActIntegralPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIntegralInfo;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final View icGold;

  @NonNull
  public final AppCompatImageView ivHeadTitle;

  @NonNull
  public final View ivRedPacked;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSignInRecord;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final View splitLine;

  /**
   * Wraps a ViewStub; the subclass forwards TaskPackage to the stub's own binding only once the
   * stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy taskPackageLayout;

  @NonNull
  public final AppCompatTextView tvIntegralAmount;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvSignInTitle;

  @NonNull
  public final AppCompatTextView tvThriftAmount;

  @NonNull
  public final View viewCancel;

  @Bindable
  protected TaskPackage mTaskPackage;

  protected ActIntegralPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIntegralInfo, ConstraintLayout clSignIn, View icGold,
      AppCompatImageView ivHeadTitle, View ivRedPacked, NestedScrollView nsv,
      SmartRefreshLayout refresh, RecyclerView rvSignInRecord, RecyclerView rvTask, View splitLine,
      ViewStubProxy taskPackageLayout, AppCompatTextView tvIntegralAmount,
      AppCompatTextView tvIntegralNum, AppCompatTextView tvSignInTitle,
      AppCompatTextView tvThriftAmount, View viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntegralInfo = clIntegralInfo;
    this.clSignIn = clSignIn;
    this.icGold = icGold;
    this.ivHeadTitle = ivHeadTitle;
    this.ivRedPacked = ivRedPacked;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rvSignInRecord = rvSignInRecord;
    this.rvTask = rvTask;
    this.splitLine = splitLine;
    this.taskPackageLayout = taskPackageLayout;
    this.tvIntegralAmount = tvIntegralAmount;
    this.tvIntegralNum = tvIntegralNum;
    this.tvSignInTitle = tvSignInTitle;
    this.tvThriftAmount = tvThriftAmount;
    this.viewCancel = viewCancel;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and passed on to the
   * stub's binding unchanged.
   */
  public abstract void setTaskPackage(@Nullable TaskPackage taskPackage);

  @Nullable
  public TaskPackage getTaskPackage() {
    // Returns the last value given to setTaskPackage, or null if none has been set.
    return mTaskPackage;
  }

  @NonNull
  public static ActIntegralPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIntegralPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root to a parent.
    return ViewDataBinding.<ActIntegralPopupBinding>inflateInternal(inflater, R.layout.act_integral_popup, null, false, component);
  }

  @NonNull
  public static ActIntegralPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIntegralPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActIntegralPopupBinding>inflateInternal(inflater, R.layout.act_integral_popup, root, attachToRoot, component);
  }

  public static ActIntegralPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIntegralPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_integral_popup.
    return (ActIntegralPopupBinding)bind(component, view, R.layout.act_integral_popup);
  }
}
