/*
 * Exposes a RecyclerView, a TitleBar and a text view from the act_appoint_can_use layout as final
 * fields. Static factories either inflate that layout or bind a view tree that already exists.
 * Every factory goes through ViewDataBinding with the layout id, and the binding it returns has
 * its fields filled once through the protected constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActAppointCanUseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNonUse;

  /**
   * _localFieldCount goes to the superclass unchanged. The three views are stored here once and
   * never reassigned.
   */
  protected ActAppointCanUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar, AppCompatTextView tvNonUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvNonUse = tvNonUse;
  }

  @NonNull
  public static ActAppointCanUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the new views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAppointCanUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAppointCanUseBinding>inflateInternal(inflater, R.layout.act_appoint_can_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActAppointCanUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAppointCanUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAppointCanUseBinding>inflateInternal(inflater, R.layout.act_appoint_can_use, null, false, component);
  }

  public static ActAppointCanUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAppointCanUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from act_appoint_can_use. The cast assumes
    // the library returns this type for that layout id.
    return (ActAppointCanUseBinding)bind(component, view, R.layout.act_appoint_can_use);
  }
}
