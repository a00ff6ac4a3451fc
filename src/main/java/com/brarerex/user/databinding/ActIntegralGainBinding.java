/*
 * Gives typed access to the views of the act_integral_gain layout through public final fields. The
 * concrete subclass finds each view in the inflated tree and passes it in through the protected
 * constructor. Callers either inflate the layout fresh, optionally under a parent, or bind a view
 * tree already inflated from that layout. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions, so
 * every path ends in inflateInternal or bind with R.layout.act_integral_gain. No data variables
 * are declared here, only view references.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

/**
 * Every field is assigned once in the constructor and marked non-null, so callers can use the
 * views without null checks for as long as the binding lives.
 */
public abstract class ActIntegralGainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIntegralActivity;

  @NonNull
  public final ConstraintLayout clIntegralRateBg;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvProcess;

  @NonNull
  public final AppCompatImageView ivAwardIntegral;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStep;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LottieAnimationView lavHead;

  @NonNull
  public final LinearLayoutCompat llIntegralGain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvGetNumber;

  @NonNull
  public final AppCompatTextView tvIntegralExplain;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvProcessGray;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSign;

  @NonNull
  public final View viewTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track; the
   * implementation passes 0 because nothing is observed.
   */
  protected ActIntegralGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIntegralActivity, ConstraintLayout clIntegralRateBg,
      ConstraintLayout clTitle, CardView cvProcess, AppCompatImageView ivAwardIntegral,
      AppCompatImageView ivBack, AppCompatImageView ivStep, LottieAnimationView lav,
      LottieAnimationView lavHead, LinearLayoutCompat llIntegralGain, NestedScrollView scrollView,
      AppCompatTextView tvGetNumber, AppCompatTextView tvIntegralExplain,
      AppCompatTextView tvProcess, AppCompatTextView tvProcessGray, AppCompatTextView tvRule,
      View viewSearch, View viewSign, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntegralActivity = clIntegralActivity;
    this.clIntegralRateBg = clIntegralRateBg;
    this.clTitle = clTitle;
    this.cvProcess = cvProcess;
    this.ivAwardIntegral = ivAwardIntegral;
    this.ivBack = ivBack;
    this.ivStep = ivStep;
    this.lav = lav;
    this.lavHead = lavHead;
    this.llIntegralGain = llIntegralGain;
    this.scrollView = scrollView;
    this.tvGetNumber = tvGetNumber;
    this.tvIntegralExplain = tvIntegralExplain;
    this.tvProcess = tvProcess;
    this.tvProcessGray = tvProcessGray;
    this.tvRule = tvRule;
    this.viewSearch = viewSearch;
    this.viewSign = viewSign;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActIntegralGainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIntegralGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached tree whose root the caller must place itself.
    return ViewDataBinding.<ActIntegralGainBinding>inflateInternal(inflater, R.layout.act_integral_gain, null, false, component);
  }

  @NonNull
  public static ActIntegralGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIntegralGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActIntegralGainBinding>inflateInternal(inflater, R.layout.act_integral_gain, root, attachToRoot, component);
  }

  public static ActIntegralGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIntegralGainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from act_integral_gain; a view from another
    // layout yields a different binding type.
    return (ActIntegralGainBinding)bind(component, view, R.layout.act_integral_gain);
  }
}
