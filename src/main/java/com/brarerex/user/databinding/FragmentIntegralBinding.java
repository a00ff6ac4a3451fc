/*
 * Holds typed references to the views of the fragment_integral layout, along with two bindable
 * values, a TaskPackage and a LadderTask. A concrete subclass supplies every view through the
 * protected constructor and implements the two abstract setters, while the getters read the
 * protected fields directly. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_integral. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take an explicit component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;
import com.brarerex.user.entity.LadderTask;
import com.brarerex.user.entity.TaskPackage;
import com.youth.banner.Banner;

public abstract class FragmentIntegralBinding extends ViewDataBinding {
  @NonNull
  public final Banner balanceBanner;

  @NonNull
  public final ConstraintLayout clBar;

  /**
   * The bubble views come in four numbered sets; clBubbleN, tvBubbleNameN and tvBubbleAwardN with
   * the same digit belong together.
   */
  @NonNull
  public final ConstraintLayout clBubble1;

  @NonNull
  public final ConstraintLayout clBubble2;

  @NonNull
  public final ConstraintLayout clBubble3;

  @NonNull
  public final ConstraintLayout clBubble4;

  @NonNull
  public final ConstraintLayout clIntegralTask;

  @NonNull
  public final ConstraintLayout clMustTask;

  @NonNull
  public final ConstraintLayout clRanking;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final AppCompatImageView ivFloatTask;

  @NonNull
  public final AppCompatImageView ivMsyq;

  @NonNull
  public final AppCompatImageView ivMustTaskTitle;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * A proxy for a view stub: the views it stands for exist only after the stub is inflated, so
   * check isInflated() before using its root or binding.
   */
  @NonNull
  public final ViewStubProxy ladderTaskLayout;

  /**
   * A Lottie animation view, so its playback is driven through the Lottie API rather than a
   * drawable.
   */
  @NonNull
  public final LottieAnimationView lavPg;

  @NonNull
  public final RecyclerView rvIntegralRanking;

  @NonNull
  public final RecyclerView rvIntegralTask;

  @NonNull
  public final RecyclerView rvMustTask;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Also a stub proxy, with the same rule: nothing inside it is reachable until the stub has
   * inflated.
   */
  @NonNull
  public final ViewStubProxy taskPackageLayout;

  @NonNull
  public final AppCompatTextView tvBenefitNum;

  @NonNull
  public final AppCompatTextView tvBubbleAward1;

  @NonNull
  public final AppCompatTextView tvBubbleAward2;

  @NonNull
  public final AppCompatTextView tvBubbleAward3;

  @NonNull
  public final AppCompatTextView tvBubbleAward4;

  @NonNull
  public final AppCompatTextView tvBubbleName1;

  @NonNull
  public final AppCompatTextView tvBubbleName2;

  @NonNull
  public final AppCompatTextView tvBubbleName3;

  @NonNull
  public final AppCompatTextView tvBubbleName4;

  @NonNull
  public final AppCompatTextView tvGainNum;

  @NonNull
  public final AppCompatTextView tvIntegralNumTop;

  @NonNull
  public final AppCompatTextView tvTimingBenefit;

  @NonNull
  public final AppCompatTextView viewRule;

  @NonNull
  public final ViewPager2 vpColumn;

  /**
   * Read by getTaskPackage and written only by the subclass setter; it holds null until a value is
   * set.
   */
  @Bindable
  protected TaskPackage mTaskPackage;

  @Bindable
  protected LadderTask mLadderTask;

  /**
   * Views are taken in alphabetical order of field name. Many parameters share a type, such as the
   * seventeen AppCompatTextView arguments, so a subclass that passes two of them in the wrong
   * order still compiles but wires the wrong views.
   */
  protected FragmentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner balanceBanner, ConstraintLayout clBar, ConstraintLayout clBubble1,
      ConstraintLayout clBubble2, ConstraintLayout clBubble3, ConstraintLayout clBubble4,
      ConstraintLayout clIntegralTask, ConstraintLayout clMustTask, ConstraintLayout clRanking,
      FrameLayout flTopTitle, AppCompatImageView ivFloatTask, AppCompatImageView ivMsyq,
      AppCompatImageView ivMustTaskTitle, AppCompatImageView ivVideo, ViewStubProxy ladderTaskLayout,
      LottieAnimationView lavPg, RecyclerView rvIntegralRanking, RecyclerView rvIntegralTask,
      RecyclerView rvMustTask, NestedScrollView scrollView, ViewStubProxy taskPackageLayout,
      AppCompatTextView tvBenefitNum, AppCompatTextView tvBubbleAward1,
      AppCompatTextView tvBubbleAward2, AppCompatTextView tvBubbleAward3,
      AppCompatTextView tvBubbleAward4, AppCompatTextView tvBubbleName1,
      AppCompatTextView tvBubbleName2, AppCompatTextView tvBubbleName3,
      AppCompatTextView tvBubbleName4, AppCompatTextView tvGainNum,
      AppCompatTextView tvIntegralNumTop, AppCompatTextView tvTimingBenefit,
      AppCompatTextView viewRule, ViewPager2 vpColumn) {
    // _localFieldCount tells the base class how many observed objects it must keep listener slots
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceBanner = balanceBanner;
    this.clBar = clBar;
    this.clBubble1 = clBubble1;
    this.clBubble2 = clBubble2;
    this.clBubble3 = clBubble3;
    this.clBubble4 = clBubble4;
    this.clIntegralTask = clIntegralTask;
    this.clMustTask = clMustTask;
    this.clRanking = clRanking;
    this.flTopTitle = flTopTitle;
    this.ivFloatTask = ivFloatTask;
    this.ivMsyq = ivMsyq;
    this.ivMustTaskTitle = ivMustTaskTitle;
    this.ivVideo = ivVideo;
    this.ladderTaskLayout = ladderTaskLayout;
    this.lavPg = lavPg;
    this.rvIntegralRanking = rvIntegralRanking;
    this.rvIntegralTask = rvIntegralTask;
    this.rvMustTask = rvMustTask;
    this.scrollView = scrollView;
    this.taskPackageLayout = taskPackageLayout;
    this.tvBenefitNum = tvBenefitNum;
    this.tvBubbleAward1 = tvBubbleAward1;
    this.tvBubbleAward2 = tvBubbleAward2;
    this.tvBubbleAward3 = tvBubbleAward3;
    this.tvBubbleAward4 = tvBubbleAward4;
    this.tvBubbleName1 = tvBubbleName1;
    this.tvBubbleName2 = tvBubbleName2;
    this.tvBubbleName3 = tvBubbleName3;
    this.tvBubbleName4 = tvBubbleName4;
    this.tvGainNum = tvGainNum;
    this.tvIntegralNumTop = tvIntegralNumTop;
    this.tvTimingBenefit = tvTimingBenefit;
    this.viewRule = viewRule;
    this.vpColumn = vpColumn;
  }

  /**
   * Implemented by the subclass; getTaskPackage reads mTaskPackage, so an implementation must keep
   * the value in that field for the getter to return it.
   */
  public abstract void setTaskPackage(@Nullable TaskPackage taskPackage);

  @Nullable
  public TaskPackage getTaskPackage() {
    return mTaskPackage;
  }

  /**
   * Same rule as setTaskPackage: getLadderTask only reflects what the implementation keeps in
   * mLadderTask.
   */
  public abstract void setLadderTask(@Nullable LadderTask ladderTask);

  @Nullable
  public LadderTask getLadderTask() {
    return mLadderTask;
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link DataBindingUtil#getDefaultComponent()} as bindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The root into which the binding will be inflated.
   * @param attachToParent Whether to inflate into the root or not.
   * @param component The DataBindingComponent to use with the binding.
   * @return The binding of the inflated layout.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_integral and returns the binding for its root; with
    // attachToParent true the inflated root is also added to parent.
    return ViewDataBinding.<FragmentIntegralBinding>inflateInternal(inflater, R.layout.fragment_integral, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} or
   * {@link DataBindingUtil#getDefaultComponent()} as bindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param component The DataBindingComponent to use with the binding.
   * @return The binding of the inflated layout.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root stays detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentIntegralBinding>inflateInternal(inflater, R.layout.fragment_integral, null, false, component);
  }

  public static FragmentIntegralBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_integral layout, since the layout id is what selects
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#getDefaultComponent()} as bindingComponent.
   * @param view The root view to bind to.
   * @param component The DataBindingComponent to use with the binding.
   * @return The binding for the view.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's id and casts the result to this type.
    return (FragmentIntegralBinding)bind(component, view, R.layout.fragment_integral);
  }
}
