/*
 * Gives typed access to six views of the act_hair_pre_order_unlock layout and provides static
 * factories that either inflate that layout or attach to a hierarchy that is already inflated.
 * Every factory ends in a ViewDataBinding call with R.layout.act_hair_pre_order_unlock. The
 * library then builds the concrete subclass, which hands the views to the protected constructor to
 * be stored in final fields. The shorter overloads fill in DataBindingUtil's default component and
 * route through the longer ones.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActHairPreOrderUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final LinearLayoutCompat llDeviceFault;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewYes;

  /**
   * Only a subclass can call this. The view arguments arrive in alphabetical field order rather
   * than layout order, so a subclass must pass them in exactly this sequence or views end up in
   * the wrong fields.
   */
  protected ActHairPreOrderUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHome, LinearLayoutCompat llDeviceFault, TitleBar titleBar,
      AppCompatTextView tvOriginalPrice, View viewHead, View viewYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.llDeviceFault = llDeviceFault;
    this.titleBar = titleBar;
    this.tvOriginalPrice = tvOriginalPrice;
    this.viewHead = viewHead;
    this.viewYes = viewYes;
  }

  @NonNull
  public static ActHairPreOrderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new hierarchy is added to root. When it
    // is false, root only supplies layout parameters for the returned views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHairPreOrderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHairPreOrderUnlockBinding>inflateInternal(inflater, R.layout.act_hair_pre_order_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActHairPreOrderUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false. The returned root has no parent, so
    // the caller must add getRoot() to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHairPreOrderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActHairPreOrderUnlockBinding>inflateInternal(inflater, R.layout.act_hair_pre_order_unlock, null, false, component);
  }

  public static ActHairPreOrderUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActHairPreOrderUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from act_hair_pre_order_unlock. The layout
    // id lets the library pick the matching binding class, and the cast narrows its
    // ViewDataBinding result.
    return (ActHairPreOrderUnlockBinding)bind(component, view, R.layout.act_hair_pre_order_unlock);
  }
}
