/*
 * Data-binding class for act_after_use, exposing thirty-two views from the layout as public final
 * fields. These include containers, two lists, a switch, a fragment host, several text views and
 * plain views. Every inflate and bind factory passes this layout ID to ViewDataBinding, which
 * builds the concrete implementation. That implementation resolves each view and passes them to
 * the protected constructor in alphabetical field order.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public abstract class ActAfterUseBinding extends ViewDataBinding {
  /**
   * Typed only as View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View arrows;

  @NonNull
  public final ConstraintLayout clDiscounts;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clPayContainer;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ConstraintLayout clSku;

  /**
   * Declared as CardView despite its cl prefix, so ConstraintLayout APIs do not apply.
   */
  @NonNull
  public final CardView clUse;

  @NonNull
  public final ConstraintLayout clVoucherContainer;

  @NonNull
  public final ConstraintLayout clWatchVideo;

  /**
   * A FragmentContainerView; a fragment must be placed into it through a FragmentManager to show
   * anything.
   */
  @NonNull
  public final FragmentContainerView containerPayMode;

  @NonNull
  public final FrameLayout flBack;

  /**
   * goldIcon, viewIcon, viewShopArrow and voucher are typed only as View.
   */
  @NonNull
  public final View goldIcon;

  @NonNull
  public final AppCompatImageView ivAdImg;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Both RecyclerView fields need a layout manager and adapter set before they show items.
   */
  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final RecyclerView rvVoucher;

  /**
   * A SwitchCompat; its checked state is read and set through its own API rather than through this
   * binding.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView tvAutomaticUse;

  @NonNull
  public final AppCompatTextView tvAwardIntegral;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvDiscounts;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvMachineName;

  @NonNull
  public final AppCompatTextView tvMinUsage;

  /**
   * Typed as DrawableTextView from the com.hjq.widget library, the only non-AndroidX view type
   * here.
   */
  @NonNull
  public final DrawableTextView tvOpenBlue;

  @NonNull
  public final AppCompatTextView tvPayText;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUse;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewShopArrow;

  @NonNull
  public final View voucher;

  /**
   * Thirty-two view parameters in alphabetical order of field name; any mismatch with the
   * subclass's argument list assigns the wrong view to a field or fails at its casts.
   */
  protected ActAfterUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrows, ConstraintLayout clDiscounts, ConstraintLayout clIntegral,
      ConstraintLayout clPayContainer, ConstraintLayout clShopInfo, ConstraintLayout clSku,
      CardView clUse, ConstraintLayout clVoucherContainer, ConstraintLayout clWatchVideo,
      FragmentContainerView containerPayMode, FrameLayout flBack, View goldIcon,
      AppCompatImageView ivAdImg, AppCompatImageView ivImg, RecyclerView rvSku,
      RecyclerView rvVoucher, SwitchCompat switchView, AppCompatTextView tvAutomaticUse,
      AppCompatTextView tvAwardIntegral, AppCompatTextView tvBtn, AppCompatTextView tvDiscounts,
      AppCompatTextView tvIntegral, AppCompatTextView tvIntegralNum, AppCompatTextView tvMachineName,
      AppCompatTextView tvMinUsage, DrawableTextView tvOpenBlue, AppCompatTextView tvPayText,
      AppCompatTextView tvShopName, AppCompatTextView tvTitle, AppCompatTextView tvUse,
      View viewIcon, View viewShopArrow, View voucher) {
    // Must run first so the base class holds the root and component before fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrows = arrows;
    this.clDiscounts = clDiscounts;
    this.clIntegral = clIntegral;
    this.clPayContainer = clPayContainer;
    this.clShopInfo = clShopInfo;
    this.clSku = clSku;
    this.clUse = clUse;
    this.clVoucherContainer = clVoucherContainer;
    this.clWatchVideo = clWatchVideo;
    this.containerPayMode = containerPayMode;
    this.flBack = flBack;
    this.goldIcon = goldIcon;
    this.ivAdImg = ivAdImg;
    this.ivImg = ivImg;
    this.rvSku = rvSku;
    this.rvVoucher = rvVoucher;
    this.switchView = switchView;
    this.tvAutomaticUse = tvAutomaticUse;
    this.tvAwardIntegral = tvAwardIntegral;
    this.tvBtn = tvBtn;
    this.tvDiscounts = tvDiscounts;
    this.tvIntegral = tvIntegral;
    this.tvIntegralNum = tvIntegralNum;
    this.tvMachineName = tvMachineName;
    this.tvMinUsage = tvMinUsage;
    this.tvOpenBlue = tvOpenBlue;
    this.tvPayText = tvPayText;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.viewIcon = viewIcon;
    this.viewShopArrow = viewShopArrow;
    this.voucher = voucher;
  }

  @NonNull
  public static ActAfterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component while keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAfterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_after_use and returns the generated binding for it.
    return ViewDataBinding.<ActAfterUseBinding>inflateInternal(inflater, R.layout.act_after_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActAfterUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAfterUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null parent with attach false leaves the view detached.
    return ViewDataBinding.<ActAfterUseBinding>inflateInternal(inflater, R.layout.act_after_use, null, false, component);
  }

  public static ActAfterUseBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from act_after_use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAfterUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the base bind resolves the view to this layout's binding.
    return (ActAfterUseBinding)bind(component, view, R.layout.act_after_use);
  }
}
