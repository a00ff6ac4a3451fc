/*
 * Holds typed references to the eight views with ids in the act_shower_list layout: a button, two
 * images, two LinearLayoutCompat containers, a title bar and two text views. Each field is set
 * once in the constructor and never changes. The static factories route to ViewDataBinding's
 * inflateInternal or bind with R.layout.act_shower_list. The shorter overloads insert
 * DataBindingUtil.getDefaultComponent() and then delegate to the forms that take a component.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

@SuppressWarnings("unused")
public abstract class ActShowerListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUse;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iv;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llLeft;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llRight;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView logo;
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLeft;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvblooth;
  /**
   * View arguments follow the field names in character order. tvLeft comes before tvblooth because
   * uppercase L sorts before lowercase b. A subclass must keep this order.
   */
  protected ActShowerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUse, AppCompatImageView iv, LinearLayoutCompat llLeft,
      LinearLayoutCompat llRight, AppCompatImageView logo, TitleBar titleBar, AppCompatTextView tvLeft,
      AppCompatTextView tvblooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.iv = iv;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.logo = logo;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvblooth = tvblooth;
  }

  @NonNull
  public static ActShowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies only layout parameters.
    return ViewDataBinding.<ActShowerListBinding>inflateInternal(inflater, R.layout.act_shower_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActShowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActShowerListBinding>inflateInternal(inflater, R.layout.act_shower_list, null, false, component);
  }

  @NonNull
  public static ActShowerListBinding bind(@NonNull View view) {
    // Use this for a tree already inflated from act_shower_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view was made for act_shower_list.
    return (ActShowerListBinding)bind(component, view, R.layout.act_shower_list);
  }
}
