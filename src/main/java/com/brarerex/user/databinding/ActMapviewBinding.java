/*
 * Wraps act_mapview, whose only exposed view is a MapView held in a final field. Instances come
 * from the inflate overloads or from bind on an already inflated view. Each path forwards
 * R.layout.act_mapview and a binding component to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.brarerex.user.R;

public abstract class ActMapviewBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  protected ActMapviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static ActMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a container.
    return ViewDataBinding.<ActMapviewBinding>inflateInternal(inflater, R.layout.act_mapview, null, false, component);
  }

  @NonNull
  public static ActMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMapviewBinding>inflateInternal(inflater, R.layout.act_mapview, root, attachToRoot, component);
  }

  public static ActMapviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMapviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_mapview.
    return (ActMapviewBinding)bind(component, view, R.layout.act_mapview);
  }
}
