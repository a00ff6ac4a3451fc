/*
 * Gives typed access to the TabLayout and ViewPager of the activity_vip_my layout. Instances come
 * from inflate, which builds the tree from R.layout.activity_vip_my, or from bind on an existing
 * root. Both paths go through ViewDataBinding, which creates the concrete subclass and passes the
 * two views to the protected constructor.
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

import com.google.android.material.tabs.TabLayout;
import com.brarerex.user.R;

public abstract class ActivityVipMyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityVipMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVipMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload it calls is marked
    // @Deprecated, which leaves this three-argument form for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipMyBinding>inflateInternal(inflater, R.layout.activity_vip_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as the three-argument form does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that the caller must attach.
    return ViewDataBinding.<ActivityVipMyBinding>inflateInternal(inflater, R.layout.activity_vip_my, null, false, component);
  }

  public static ActivityVipMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of activity_vip_my.
    return (ActivityVipMyBinding)bind(component, view, R.layout.activity_vip_my);
  }
}
