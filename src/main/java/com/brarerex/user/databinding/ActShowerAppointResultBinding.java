/*
 * Gives typed access to eight views of the act_shower_appoint_result layout: a background image, a
 * guideline, an image, a title bar and four text views. Each is held in a public final field set
 * once by the constructor. Callers get an instance through the static inflate or bind methods,
 * which pass R.layout.act_shower_appoint_result to ViewDataBinding and cast the result. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

@SuppressWarnings("unused")
public abstract class ActShowerAppointResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bg;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iv;
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCancel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExpireTime;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrder;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPositionName;
  /**
   * A subclass passes the views found in the inflated tree in this order, which is alphabetical by
   * field name. The base constructor runs first and records the root and the count of tracked
   * observable fields.
   */
  protected ActShowerAppointResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bg, Guideline guideline, AppCompatImageView iv,
      TitleBar titleBar, AppCompatTextView tvCancel, AppCompatTextView tvExpireTime,
      AppCompatTextView tvOrder, AppCompatTextView tvPositionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.guideline = guideline;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvExpireTime = tvExpireTime;
    this.tvOrder = tvOrder;
    this.tvPositionName = tvPositionName;
  }

  @NonNull
  public static ActShowerAppointResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, but the binding for this layout is
    // still what is returned, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowerAppointResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, and the type argument fixes the static type of the
    // result.
    return ViewDataBinding.<ActShowerAppointResultBinding>inflateInternal(inflater, R.layout.act_shower_appoint_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActShowerAppointResultBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must add the returned root view to the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowerAppointResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActShowerAppointResultBinding>inflateInternal(inflater, R.layout.act_shower_appoint_result, null, false, component);
  }

  @NonNull
  public static ActShowerAppointResultBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowerAppointResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from act_shower_appoint_result.
    return (ActShowerAppointResultBinding)bind(component, view, R.layout.act_shower_appoint_result);
  }
}
