/*
 * Holds typed references to the buttons, text views and containers of the act_reserve_success
 * layout, so callers reach them as fields instead of looking them up by id. Callers obtain an
 * instance through the static factories: the inflate overloads build a new view tree from the
 * layout, and bind attaches to a view tree that already exists. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the overload that takes one,
 * which hands the work to the ViewDataBinding base class.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

@SuppressWarnings("unchecked")
public abstract class ActReserveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnOrderDetail;

  @NonNull
  public final LinearLayoutCompat llCancelHint;

  @NonNull
  public final RelativeLayout rlShopDetail;

  @NonNull
  public final AppCompatTextView tvMachineName;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * A concrete subclass must pass every view here; each is stored once in a final field, so the
   * references stay fixed for the life of the binding, and _localFieldCount goes to the base
   * class, which uses it for the number of observable fields it tracks.
   */
  protected ActReserveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHome, AppCompatButton btnOrderDetail,
      LinearLayoutCompat llCancelHint, RelativeLayout rlShopDetail,
      AppCompatTextView tvMachineName, AppCompatTextView tvShopName,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnOrderDetail = btnOrderDetail;
    this.llCancelHint = llCancelHint;
    this.rlShopDetail = rlShopDetail;
    this.tvMachineName = tvMachineName;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActReserveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_reserve_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActReserveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActReserveSuccessBinding>inflateInternal(inflater, R.layout.act_reserve_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActReserveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_reserve_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActReserveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree is detached and gets no parent
    // layout parameters; the caller must add the root view itself, for example with
    // setContentView.
    return ViewDataBinding.<ActReserveSuccessBinding>inflateInternal(inflater, R.layout.act_reserve_success, null, false, component);
  }

  public static ActReserveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActReserveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from, so view should be the
    // root of an act_reserve_success tree.
    return (ActReserveSuccessBinding)bind(component, view, R.layout.act_reserve_success);
  }
}
