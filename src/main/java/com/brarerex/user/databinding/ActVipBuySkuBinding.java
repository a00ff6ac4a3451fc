/*
 * Holds typed references to the views of the act_vip_buy_sku layout and provides static factories
 * that inflate that layout or wrap a view already inflated from it. Overloads without a component
 * argument take DataBindingUtil's default component and forward to the overloads that pass the
 * act_vip_buy_sku layout id to ViewDataBinding. A subclass must hand all ten views to the
 * constructor, and the fields stay fixed after that. The class declares no bindable variables.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActVipBuySkuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSeeMore;

  /**
   * A RelativeLayout rather than one of the compat layouts used for llSeeMore.
   */
  @NonNull
  public final RelativeLayout rlVipCard;

  @NonNull
  public final RecyclerView rv;

  /**
   * Title bar from the com.hjq.bar package, exposed with its concrete type so callers can use its
   * own methods.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView  tvBtnBuy;

  @NonNull
  public final AppCompatTextView  tvDiscount;

  @NonNull
  public final AppCompatTextView  tvEconomize;

  @NonNull
  public final AppCompatTextView  tvExplain;

  /**
   * This field and viewQy are typed as plain View.
   */
  @NonNull
  public final View viewExplain;

  @NonNull
  public final View viewQy;

  /**
   * Stores each view in the field of the same name. A subclass must pass the ten views in exactly
   * this parameter order, or views are stored in the wrong fields.
   */
  protected ActVipBuySkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSeeMore, RelativeLayout rlVipCard, RecyclerView rv, TitleBar titleBar,
      AppCompatTextView  tvBtnBuy, AppCompatTextView  tvDiscount, AppCompatTextView  tvEconomize,
      AppCompatTextView  tvExplain, View viewExplain, View viewQy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSeeMore = llSeeMore;
    this.rlVipCard = rlVipCard;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvBtnBuy = tvBtnBuy;
    this.tvDiscount = tvDiscount;
    this.tvEconomize = tvEconomize;
    this.tvExplain = tvExplain;
    this.viewExplain = viewExplain;
    this.viewQy = viewQy;
  }

  @NonNull
  public static ActVipBuySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which carries any custom binding adapters the app
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVipBuySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActVipBuySkuBinding>inflateInternal(inflater, R.layout.act_vip_buy_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ActVipBuySkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVipBuySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no parent layout parameters, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ActVipBuySkuBinding>inflateInternal(inflater, R.layout.act_vip_buy_sku, null, false, component);
  }

  public static ActVipBuySkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVipBuySkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_vip_buy_sku, since ViewDataBinding.bind
    // picks the binding by that layout id.
    return (ActVipBuySkuBinding)bind(component, view, R.layout.act_vip_buy_sku);
  }
}
