/*
 * Exposes fifteen views of the act_not_pay_order layout as final fields: two ConstraintLayouts, a
 * FragmentContainerView, an image view, a RecyclerView, a TitleBar and nine text views. The class
 * supplies the standard ways to create the binding. Inflate overloads create a fresh hierarchy,
 * optionally inside a parent, and bind overloads wrap one that already exists. Calls without a
 * component add DataBindingUtil's default and reach the deprecated variants. Those variants call
 * ViewDataBinding with R.layout.act_not_pay_order, and the library constructs the subclass through
 * the protected constructor.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActNotPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clReserve;

  /**
   * A FragmentContainerView, so it hosts a fragment inside this layout rather than plain child
   * views.
   */
  @NonNull
  public final FragmentContainerView cvPayMode;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Only the view reference is held here. Its adapter and layout manager must be set by the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final AppCompatTextView textUnpaid;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMachineName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNeedPayPrice;

  @NonNull
  public final AppCompatTextView tvPayText;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvUnpaid;

  /**
   * The fifteen views are passed in alphabetical field order, the same order in which they are
   * declared above. Eleven of them are AppCompat text or image views, and nine of those are text
   * views that share one type, so a subclass that swaps two of them compiles but fills the wrong
   * fields. Keep the subclass's argument order in step with this list.
   */
  protected ActNotPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clReserve, FragmentContainerView cvPayMode,
      AppCompatImageView ivImg, RecyclerView rvPromotion, AppCompatTextView textUnpaid,
      TitleBar titleBar, AppCompatTextView tvMachineName, AppCompatTextView tvName,
      AppCompatTextView tvNeedPayPrice, AppCompatTextView tvPayText, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceSymbol, AppCompatTextView tvTotalPrice,
      AppCompatTextView tvUnpaid) {
    // The superclass stores the component, the root and the local field count before the view
    // fields are assigned. All fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clReserve = clReserve;
    this.cvPayMode = cvPayMode;
    this.ivImg = ivImg;
    this.rvPromotion = rvPromotion;
    this.textUnpaid = textUnpaid;
    this.titleBar = titleBar;
    this.tvMachineName = tvMachineName;
    this.tvName = tvName;
    this.tvNeedPayPrice = tvNeedPayPrice;
    this.tvPayText = tvPayText;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnpaid = tvUnpaid;
  }

  @NonNull
  public static ActNotPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to the given parent. False only borrows the
    // parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActNotPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The library then creates the binding without a custom binding
    // component.
    return ViewDataBinding.<ActNotPayOrderBinding>inflateInternal(inflater, R.layout.act_not_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActNotPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActNotPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<ActNotPayOrderBinding>inflateInternal(inflater, R.layout.act_not_pay_order, null, false, component);
  }

  public static ActNotPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActNotPayOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of act_not_pay_order, matching the layout id given to
    // the library.
    return (ActNotPayOrderBinding)bind(component, view, R.layout.act_not_pay_order);
  }
}
