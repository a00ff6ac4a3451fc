/*
 * Wraps the act_nearby_shop_map layout, exposing its MapView, a MagicIndicator and a ViewPager as
 * final fields. Instances come from inflating the layout, optionally into a parent, or from
 * binding an existing root view. Overloads lacking a component argument pass DataBindingUtil's
 * default component to deprecated overloads. Those overloads delegate to ViewDataBinding with
 * R.layout.act_nearby_shop_map, and the library then invokes the protected constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.brarerex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActNearbyShopMapBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views arrive in alphabetical field order, mIndicator, mapView and viewPager, and are
   * stored unchanged. The MapView is only referenced here; its lifecycle calls are left to whoever
   * holds the binding.
   */
  protected ActNearbyShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mIndicator, MapView mapView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIndicator = mIndicator;
    this.mapView = mapView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActNearbyShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActNearbyShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class and the located views are produced by the library from the layout
    // id passed here.
    return ViewDataBinding.<ActNearbyShopMapBinding>inflateInternal(inflater, R.layout.act_nearby_shop_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActNearbyShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActNearbyShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root must still be placed into a
    // window or container by the caller.
    return ViewDataBinding.<ActNearbyShopMapBinding>inflateInternal(inflater, R.layout.act_nearby_shop_map, null, false, component);
  }

  public static ActNearbyShopMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActNearbyShopMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of act_nearby_shop_map, because the cast relies on the binding
    // the library resolves for that layout id.
    return (ActNearbyShopMapBinding)bind(component, view, R.layout.act_nearby_shop_map);
  }
}
