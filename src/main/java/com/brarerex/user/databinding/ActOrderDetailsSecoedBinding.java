/*
 * Holds typed references to every view with an ID in the act_order_details_secoed layout, plus the
 * binding of an included layout_load. Static factories either inflate that layout or attach to a
 * view already inflated from it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout ID to ViewDataBinding. ActOrderDetailsSecoedBindingImpl resolves the views and calls the
 * protected constructor, which only stores them in final fields.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActOrderDetailsSecoedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A FragmentContainerView, a FrameLayout subclass meant to host a fragment; the binding exposes
   * only the container, and the same holds for the two other fcv fields.
   */
  @NonNull
  public final FragmentContainerView fcvGoodsContainer;

  @NonNull
  public final FragmentContainerView fcvOrderInfo;

  @NonNull
  public final FragmentContainerView fcvPromotionContainer;

  @NonNull
  public final FrameLayout flBannerAd;

  /**
   * A ConstraintLayout Group, so a change to its visibility or elevation applies to all the views
   * it references at once.
   */
  @NonNull
  public final Group groupTime;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View icBell;

  @NonNull
  public final AppCompatImageView ivFixedAd;

  /**
   * The binding of the included layout_load layout rather than a view; its own views are reached
   * through this object, and the subclass keeps it in step on rebinds and lifecycle owner changes.
   */
  @NonNull
  public final LayoutLoadBinding layoutLoad;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView textM;

  @NonNull
  public final AppCompatTextView textTotalAmount;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBtn1;

  @NonNull
  public final AppCompatTextView tvBtn2;

  @NonNull
  public final AppCompatTextView tvBtn3;

  @NonNull
  public final AppCompatTextView tvDownTime;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvMinus;

  @NonNull
  public final AppCompatTextView tvRealAmount;

  @NonNull
  public final AppCompatTextView tvRealityPay;

  @NonNull
  public final AppCompatTextView tvSecond;

  /**
   * The only DrawableTextView field; every other tv field is an AppCompatTextView.
   */
  @NonNull
  public final DrawableTextView tvService;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvStartTip;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusDesc;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvTimeSign;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewWidget;

  /**
   * Takes the root, the count of observed local fields and every view sorted by field name, the
   * same order as the fields; the subclass passes them in exactly this order, so a new view must
   * be added at the matching position in both places.
   */
  protected ActOrderDetailsSecoedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clContent, FragmentContainerView fcvGoodsContainer,
      FragmentContainerView fcvOrderInfo, FragmentContainerView fcvPromotionContainer,
      FrameLayout flBannerAd, Group groupTime, View icBell, AppCompatImageView ivFixedAd,
      LayoutLoadBinding layoutLoad, SmartRefreshLayout refresh, SeekBar seekBar,
      AppCompatTextView textM, AppCompatTextView textTotalAmount, TitleBar titleBar,
      AppCompatTextView tvBtn1, AppCompatTextView tvBtn2, AppCompatTextView tvBtn3,
      AppCompatTextView tvDownTime, AppCompatTextView tvGoodsName, AppCompatTextView tvMinus,
      AppCompatTextView tvRealAmount, AppCompatTextView tvRealityPay, AppCompatTextView tvSecond,
      DrawableTextView tvService, AppCompatTextView tvShopName, AppCompatTextView tvStartTip,
      AppCompatTextView tvStatus, AppCompatTextView tvStatusDesc, AppCompatTextView tvTicketNum,
      AppCompatTextView tvTimeSign, AppCompatTextView tvTotalAmount, View viewSplit,
      View viewWidget) {
    // The parent keeps the root and the component, and sizes its observer slots from the local
    // field count; the subclass passes 1, for layoutLoad.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.fcvGoodsContainer = fcvGoodsContainer;
    this.fcvOrderInfo = fcvOrderInfo;
    this.fcvPromotionContainer = fcvPromotionContainer;
    this.flBannerAd = flBannerAd;
    this.groupTime = groupTime;
    this.icBell = icBell;
    this.ivFixedAd = ivFixedAd;
    this.layoutLoad = layoutLoad;
    this.refresh = refresh;
    this.seekBar = seekBar;
    this.textM = textM;
    this.textTotalAmount = textTotalAmount;
    this.titleBar = titleBar;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvDownTime = tvDownTime;
    this.tvGoodsName = tvGoodsName;
    this.tvMinus = tvMinus;
    this.tvRealAmount = tvRealAmount;
    this.tvRealityPay = tvRealityPay;
    this.tvSecond = tvSecond;
    this.tvService = tvService;
    this.tvShopName = tvShopName;
    this.tvStartTip = tvStartTip;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTicketNum = tvTicketNum;
    this.tvTimeSign = tvTimeSign;
    this.tvTotalAmount = tvTotalAmount;
    this.viewSplit = viewSplit;
    this.viewWidget = viewWidget;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root still supplies layout
   * parameters for the new root view.
   */
  @NonNull
  public static ActOrderDetailsSecoedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderDetailsSecoedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_order_details_secoed and builds its binding under the
    // given component; the type argument lets the result return without a cast.
    return ViewDataBinding.<ActOrderDetailsSecoedBinding>inflateInternal(inflater, R.layout.act_order_details_secoed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActOrderDetailsSecoedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderDetailsSecoedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActOrderDetailsSecoedBinding>inflateInternal(inflater, R.layout.act_order_details_secoed, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActOrderDetailsSecoedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderDetailsSecoedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to look up or build; the cast relies on
    // the view coming from act_order_details_secoed.
    return (ActOrderDetailsSecoedBinding)bind(component, view, R.layout.act_order_details_secoed);
  }
}
