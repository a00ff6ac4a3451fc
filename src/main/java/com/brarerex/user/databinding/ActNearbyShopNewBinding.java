/*
 * Declares the typed view fields of the act_nearby_shop_new layout: a banner, a tab layout, a
 * title bar, a ViewPager, three RelativeLayout rows, a LinearLayoutCompat and a coupon count text
 * view. The abstract type is what callers use. ActNearbyShopNewBindingImpl supplies the views by
 * reading them from the layout and calling the protected constructor. The inflate and bind
 * overloads add the default component when none is given, then pass R.layout.act_nearby_shop_new
 * to ViewDataBinding.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.brarerex.user.R;
import com.youth.banner.Banner;

public abstract class ActNearbyShopNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat llScanCode;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlNewHelp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCouponNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * ActNearbyShopNewBindingImpl calls this with indices from its id map, for example bindings[7]
   * for banner and bindings[4] for tvCouponNum. The parameter order here and the index mapping
   * there must change together.
   */
  protected ActNearbyShopNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayoutCompat llScanCode, RelativeLayout rlCoupon,
      RelativeLayout rlMyOrder, RelativeLayout rlNewHelp, TabLayout tabLayout, TitleBar titleBar,
      AppCompatTextView tvCouponNum, ViewPager viewPager) {
    // A local field count of zero is what the subclass passes, since the layout observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llScanCode = llScanCode;
    this.rlCoupon = rlCoupon;
    this.rlMyOrder = rlMyOrder;
    this.rlNewHelp = rlNewHelp;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCouponNum = tvCouponNum;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActNearbyShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActNearbyShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the binding subclass for this layout id and returns it typed as the
    // abstract class.
    return ViewDataBinding.<ActNearbyShopNewBinding>inflateInternal(inflater, R.layout.act_nearby_shop_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActNearbyShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActNearbyShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root RelativeLayout has no layout parameters from
    // a container yet.
    return ViewDataBinding.<ActNearbyShopNewBinding>inflateInternal(inflater, R.layout.act_nearby_shop_new, null, false, component);
  }

  public static ActNearbyShopNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActNearbyShopNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing root view instead of inflating. The cast assumes the library resolved the
    // binding for act_nearby_shop_new.
    return (ActNearbyShopNewBinding)bind(component, view, R.layout.act_nearby_shop_new);
  }
}
