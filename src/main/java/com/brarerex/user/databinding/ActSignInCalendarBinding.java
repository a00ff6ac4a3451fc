/*
 * Gives code typed access to the six views with ids in act_sign_in_calendar: two FrameLayout
 * containers, a RecyclerView and three TextViews. The constructor stores each view once. The
 * static inflate and bind methods resolve to ViewDataBinding with R.layout.act_sign_in_calendar
 * and supply DataBindingUtil's default component when the caller passes none.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

@SuppressWarnings("unused")
public abstract class ActSignInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLastMonth;
  @NonNull
  public final android.widget.FrameLayout flNextMonth;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView tvCurMonth;
  @NonNull
  public final android.widget.TextView tvLastMonth;
  @NonNull
  public final android.widget.TextView tvNextMonth;
  /**
   * A subclass supplies the views in this parameter order, and each is assigned to the field of
   * the same name.
   */
  protected ActSignInCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLastMonth, FrameLayout flNextMonth, RecyclerView recyclerView,
      TextView tvCurMonth, TextView tvLastMonth, TextView tvNextMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLastMonth = flLastMonth;
    this.flNextMonth = flNextMonth;
    this.recyclerView = recyclerView;
    this.tvCurMonth = tvCurMonth;
    this.tvLastMonth = tvLastMonth;
    this.tvNextMonth = tvNextMonth;
  }

  @NonNull
  public static ActSignInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_sign_in_calendar through data binding and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ActSignInCalendarBinding>inflateInternal(inflater, R.layout.act_sign_in_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActSignInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSignInCalendarBinding>inflateInternal(inflater, R.layout.act_sign_in_calendar, null, false, component);
  }

  @NonNull
  public static ActSignInCalendarBinding bind(@NonNull View view) {
    // Binds to a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignInCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from act_sign_in_calendar.
    return (ActSignInCalendarBinding)bind(component, view, R.layout.act_sign_in_calendar);
  }
}
