package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the fragment_home layout. Each public field holds one view from that layout for
 * the binding's lifetime. The layout declares no variables, so this class only exposes views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final Banner bannerFence;

  @NonNull
  public final Banner bannerMsg;

  @NonNull
  public final ConstraintLayout clAdFloat;

  @NonNull
  public final ConstraintLayout clFence;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHeadTwo;

  @NonNull
  public final ConstraintLayout clMoreShop;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchTwo;

  @NonNull
  public final ConstraintLayout clTakeOut;

  @NonNull
  public final FrameLayout flScanQrCode;

  @NonNull
  public final View floatCancel;

  @NonNull
  public final ImageFilterView ivFence1;

  @NonNull
  public final ImageFilterView ivFence2;

  @NonNull
  public final AppCompatImageView ivFloatImg;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvTokeOut;

  @NonNull
  public final AppCompatTextView tvMoreShop;

  @NonNull
  public final AppCompatTextView tvShopNum;

  @NonNull
  public final AppCompatTextView tvTakeTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewScancode;

  /**
   * Views arrive by position. Parameter order must match the argument order in
   * FragmentHomeBindingImpl. Swapping two parameters of the same type, such as any of the nine
   * ConstraintLayouts, still compiles but wires the wrong view to a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner bannerAd, Banner bannerFence, Banner bannerMsg,
      ConstraintLayout clAdFloat, ConstraintLayout clFence, ConstraintLayout clFunction,
      ConstraintLayout clHead, ConstraintLayout clHeadTwo, ConstraintLayout clMoreShop,
      ConstraintLayout clSearch, ConstraintLayout clSearchTwo, ConstraintLayout clTakeOut,
      FrameLayout flScanQrCode, View floatCancel, ImageFilterView ivFence1, ImageFilterView ivFence2,
      AppCompatImageView ivFloatImg, AppCompatImageView ivTitle, MagicIndicator mIndicator,
      SmartRefreshLayout refresh, RecyclerView rvColumn, RecyclerView rvDevice,
      RecyclerView rvTokeOut, AppCompatTextView tvMoreShop, AppCompatTextView tvShopNum,
      AppCompatTextView tvTakeTitle, ViewPager viewPager, View viewScancode) {
    // _localFieldCount is the number of observable fields the binding watches.
    // FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerAd = bannerAd;
    this.bannerFence = bannerFence;
    this.bannerMsg = bannerMsg;
    this.clAdFloat = clAdFloat;
    this.clFence = clFence;
    this.clFunction = clFunction;
    this.clHead = clHead;
    this.clHeadTwo = clHeadTwo;
    this.clMoreShop = clMoreShop;
    this.clSearch = clSearch;
    this.clSearchTwo = clSearchTwo;
    this.clTakeOut = clTakeOut;
    this.flScanQrCode = flScanQrCode;
    this.floatCancel = floatCancel;
    this.ivFence1 = ivFence1;
    this.ivFence2 = ivFence2;
    this.ivFloatImg = ivFloatImg;
    this.ivTitle = ivTitle;
    this.mIndicator = mIndicator;
    this.refresh = refresh;
    this.rvColumn = rvColumn;
    this.rvDevice = rvDevice;
    this.rvTokeOut = rvTokeOut;
    this.tvMoreShop = tvMoreShop;
    this.tvShopNum = tvShopNum;
    this.tvTakeTitle = tvTakeTitle;
    this.viewPager = viewPager;
    this.viewScancode = viewScancode;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the app-wide default component.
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_home and returns its binding. With attachToParent true, the root
    // is added to parent; with false, parent only supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the app-wide default component.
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the root is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the app-wide default component.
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
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for an already inflated view.
    // The cast assumes that view's layout is fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
