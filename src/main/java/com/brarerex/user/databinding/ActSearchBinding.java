/*
 * Gives typed access to the seventeen views of the act_search layout: the search title bar with
 * its edit field and back and cancel frames, a scroll view holding two RecyclerViews, a
 * SmartRefreshLayout, a fragment container and a loading section with a Lottie animation.
 * ActSearchBindingImpl in this package extends the class and feeds the constructor with views it
 * has located by id. The static inflate and bind factories supply DataBindingUtil's default
 * component when none is given and delegate to ViewDataBinding.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoad;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearchTitle;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCancelSearch;

  @NonNull
  public final AppCompatImageView ivStep;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView svRecommend;

  @NonNull
  public final AppCompatTextView textStep;

  @NonNull
  public final AppCompatTextView tvLoadText;

  @NonNull
  public final AppCompatTextView tvSearchBtn;

  @NonNull
  public final AppCompatTextView tvSearchRecommend;

  /**
   * ActSearchBindingImpl passes the views positionally after casting each slot of its bindings
   * array, so any change to this parameter order must be mirrored there; otherwise a view lands in
   * the wrong field or a cast fails at run time.
   */
  protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoad, ConstraintLayout clRoot, ConstraintLayout clSearchTitle,
      FragmentContainerView containerView, AppCompatEditText etSearch, FrameLayout flBack,
      FrameLayout flCancelSearch, AppCompatImageView ivStep, LottieAnimationView lav,
      SmartRefreshLayout refresh, RecyclerView rvMall, RecyclerView rvRecommend,
      NestedScrollView svRecommend, AppCompatTextView textStep, AppCompatTextView tvLoadText,
      AppCompatTextView tvSearchBtn, AppCompatTextView tvSearchRecommend) {
    // Passes the local field count straight to the base class; ActSearchBindingImpl supplies 0, so
    // no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // clRoot is the layout's root view, taken from slot 0 of the bindings array in
    // ActSearchBindingImpl, and not one of the sixteen id-mapped views.
    this.clLoad = clLoad;
    this.clRoot = clRoot;
    this.clSearchTitle = clSearchTitle;
    this.containerView = containerView;
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.flCancelSearch = flCancelSearch;
    this.ivStep = ivStep;
    this.lav = lav;
    this.refresh = refresh;
    this.rvMall = rvMall;
    this.rvRecommend = rvRecommend;
    this.svRecommend = svRecommend;
    this.textStep = textStep;
    this.tvLoadText = tvLoadText;
    this.tvSearchBtn = tvSearchBtn;
    this.tvSearchRecommend = tvSearchRecommend;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because the inflated tree is added to it;
    // with false, root only provides layout parameters.
    return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the caller decides where clRoot is attached, for instance
    // as an activity's content view.
    return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, null, false, component);
  }

  public static ActSearchBinding bind(@NonNull View view) {
    // Uses the default component, so callers with an existing act_search view tree need only pass
    // its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_search tree; the layout id tells the lookup which binding
    // class to produce, which is then cast to ActSearchBinding.
    return (ActSearchBinding)bind(component, view, R.layout.act_search);
  }
}
