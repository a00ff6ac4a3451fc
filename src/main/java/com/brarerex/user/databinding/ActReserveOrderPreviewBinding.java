/*
 * Holds final references to the fifteen views of the act_reserve_order_preview layout: one
 * ConstraintLayout, three RecyclerViews, nine text views and two plain Views. Callers get an
 * instance only from the inflate and bind factories. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.act_reserve_order_preview to ViewDataBinding. A concrete subclass supplies every view
 * once through the protected constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

/**
 * Abstract, so instances never come from a direct constructor call; callers read the public fields
 * after inflating or binding.
 */
public abstract class ActReserveOrderPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Each of the three RecyclerViews still needs a layout manager and an adapter from the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final AppCompatTextView textUnpaid;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvPayAmount;

  @NonNull
  public final AppCompatTextView tvRealPrice;

  @NonNull
  public final AppCompatTextView tvReserveTime;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvToPay;

  /**
   * viewIcShop and viewTop are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewIcShop;

  @NonNull
  public final View viewTop;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Because
   * nine of them share AppCompatTextView, passing two in swapped positions compiles and silently
   * swaps which text view each field refers to.
   */
  protected ActReserveOrderPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, RecyclerView rvGoods, RecyclerView rvPayType,
      RecyclerView rvPromotion, AppCompatTextView textDiscount, AppCompatTextView textUnpaid,
      AppCompatTextView tvAddress, AppCompatTextView tvDiscountPrice,
      AppCompatTextView tvPayAmount, AppCompatTextView tvRealPrice,
      AppCompatTextView tvReserveTime, AppCompatTextView tvShopName, AppCompatTextView tvToPay,
      View viewIcShop, View viewTop) {
    // _localFieldCount tells ViewDataBinding how many observable fields to watch;
    // ActReserveOrderPreviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.rvGoods = rvGoods;
    this.rvPayType = rvPayType;
    this.rvPromotion = rvPromotion;
    this.textDiscount = textDiscount;
    this.textUnpaid = textUnpaid;
    this.tvAddress = tvAddress;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPayAmount = tvPayAmount;
    this.tvRealPrice = tvRealPrice;
    this.tvReserveTime = tvReserveTime;
    this.tvShopName = tvShopName;
    this.tvToPay = tvToPay;
    this.viewIcShop = viewIcShop;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActReserveOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReserveOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single call that ties this type to R.layout.act_reserve_order_preview; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActReserveOrderPreviewBinding>inflateInternal(inflater, R.layout.act_reserve_order_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActReserveOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReserveOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActReserveOrderPreviewBinding>inflateInternal(inflater, R.layout.act_reserve_order_preview, null, false, component);
  }

  public static ActReserveOrderPreviewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component like the short inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReserveOrderPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs view to come from act_reserve_order_preview.
    return (ActReserveOrderPreviewBinding)bind(component, view, R.layout.act_reserve_order_preview);
  }
}
