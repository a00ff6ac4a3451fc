/*
 * Holds typed references to the views of the act_tip_closed layout, plus one bindable variable of
 * type TipClosedAct, and provides static factories to inflate the layout or wrap a view already
 * inflated from it. The factory overloads without a component argument use DataBindingUtil's
 * default component and forward to overloads that pass the act_tip_closed layout id to
 * ViewDataBinding. A subclass fills the view fields once through the constructor and implements
 * setAct, which stores the variable and triggers a rebind.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.bar.TitleBar;
import com.brarerex.user.R;
import com.brarerex.user.ui.activity.scan.wash.TipClosedAct;

public abstract class ActTipClosedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClosed;

  /**
   * A FrameLayout, so content can be added to it at run time.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LottieAnimationView lavClosedTip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView  tvHeadText;

  /**
   * This field and viewTips are plain View instances.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTips;

  /**
   * Holds the last value given to setAct. The subclass reads it when binding to build the close
   * button's click listener.
   */
  @Bindable
  protected TipClosedAct mAct;

  /**
   * Each argument goes to the field of the same name. The subclass must pass the seven views in
   * this parameter order.
   */
  protected ActTipClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClosed, FrameLayout flAdContainer, LottieAnimationView lavClosedTip,
      TitleBar titleBar, AppCompatTextView  tvHeadText, View viewBg, View viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClosed = btnClosed;
    this.flAdContainer = flAdContainer;
    this.lavClosedTip = lavClosedTip;
    this.titleBar = titleBar;
    this.tvHeadText = tvHeadText;
    this.viewBg = viewBg;
    this.viewTips = viewTips;
  }

  /**
   * The subclass stores the value in mAct, marks it dirty and requests a rebind.
   */
  public abstract void setAct(@Nullable TipClosedAct act);

  @Nullable
  public TipClosedAct getAct() {
    // Returns null until setAct has been called, and again after setAct(null).
    return mAct;
  }

  @NonNull
  public static ActTipClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTipClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated layout is added to root; otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<ActTipClosedBinding>inflateInternal(inflater, R.layout.act_tip_closed, root, attachToRoot, component);
  }

  @NonNull
  public static ActTipClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTipClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActTipClosedBinding>inflateInternal(inflater, R.layout.act_tip_closed, null, false, component);
  }

  public static ActTipClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTipClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_tip_closed, since ViewDataBinding.bind chooses the
    // binding by that layout id.
    return (ActTipClosedBinding)bind(component, view, R.layout.act_tip_closed);
  }
}
