/*
 * Gives an activity typed references to the views of the activity_shop_details layout, so it can
 * reach the buy and navigation buttons, the discount rows, the name, address and distance texts
 * and the type list without looking them up by id. Callers get an instance from a static inflate
 * method, which builds the layout, or from bind on a view that is already inflated. Both paths go
 * through ViewDataBinding, which creates the concrete subclass for R.layout.activity_shop_details
 * and passes each view to the protected constructor. The fields are final and set once there, so
 * they stay tied to that one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActivityShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatButton btnNavigation;

  @NonNull
  public final ConstraintLayout clBuyDiscounts;

  @NonNull
  public final RelativeLayout rlVipDiscount;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final AppCompatTextView textSelectType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBuyOne;

  @NonNull
  public final AppCompatTextView tvBuyTwo;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTimeDiscount;

  @NonNull
  public final AppCompatTextView tvVipDiscount;

  /**
   * Only a subclass calls this, and it must pass the views in parameter order; a wrong order puts
   * a view into the wrong field or fails at the subclass's casts. _localFieldCount is the number
   * of observable fields the superclass tracks for this binding.
   */
  protected ActivityShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuy, AppCompatButton btnNavigation, ConstraintLayout clBuyDiscounts,
      RelativeLayout rlVipDiscount, RecyclerView rvType, AppCompatTextView textDiscount,
      AppCompatTextView textSelectType, TitleBar titleBar, AppCompatTextView tvAddress,
      AppCompatTextView tvBuyOne, AppCompatTextView tvBuyTwo, AppCompatTextView tvDistance,
      AppCompatTextView tvHint, AppCompatTextView tvName, AppCompatTextView tvTimeDiscount,
      AppCompatTextView tvVipDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnNavigation = btnNavigation;
    this.clBuyDiscounts = clBuyDiscounts;
    this.rlVipDiscount = rlVipDiscount;
    this.rvType = rvType;
    this.textDiscount = textDiscount;
    this.textSelectType = textSelectType;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBuyOne = tvBuyOne;
    this.tvBuyTwo = tvBuyTwo;
    this.tvDistance = tvDistance;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTimeDiscount = tvTimeDiscount;
    this.tvVipDiscount = tvVipDiscount;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil as the default, which is null unless
    // one has been set; the four-argument overload declares the component @Nullable, so null is
    // accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the
    // caller must place it in a hierarchy, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent also means the layout params on the layout's root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, null, false, component);
  }

  public static ActivityShopDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_shop_details layout, because
    // the lookup is keyed on that layout id.
    return (ActivityShopDetailsBinding)bind(component, view, R.layout.activity_shop_details);
  }
}
