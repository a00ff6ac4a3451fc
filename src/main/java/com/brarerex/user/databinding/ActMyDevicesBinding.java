/*
 * Exposes five views of the act_my_devices layout as final, non-null fields: two FrameLayouts, a
 * ConstraintLayout, a RecyclerView and a TitleBar. It provides inflate and bind entry points that
 * resolve them. The overloads without a component fill in DataBindingUtil's default component and
 * call the deprecated variants. Those variants hand the layout id to ViewDataBinding, which
 * creates the subclass and calls the protected constructor with the located views.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActMyDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNearbyShop;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flScanQrCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order is alphabetical by field name and must match the order in which the concrete
   * subclass passes the views. A swap between the two FrameLayout parameters would still compile
   * and leave the fields pointing at the wrong views.
   */
  protected ActMyDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNearbyShop, FrameLayout flBottom, FrameLayout flScanQrCode,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNearbyShop = clNearbyShop;
    this.flBottom = flBottom;
    this.flScanQrCode = flScanQrCode;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The library then uses no custom binding component for adapters.
    return ViewDataBinding.<ActMyDevicesBinding>inflateInternal(inflater, R.layout.act_my_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters declared on the root of act_my_devices are
    // not applied until the view is attached.
    return ViewDataBinding.<ActMyDevicesBinding>inflateInternal(inflater, R.layout.act_my_devices, null, false, component);
  }

  public static ActMyDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActMyDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing hierarchy instead of inflating, so the view passed in must be the root
    // inflated from act_my_devices for the cast to hold.
    return (ActMyDevicesBinding)bind(component, view, R.layout.act_my_devices);
  }
}
