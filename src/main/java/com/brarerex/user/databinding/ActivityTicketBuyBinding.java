/*
 * Holds typed references to the views of the activity_ticket_buy layout: a shop info block, a
 * list, balance texts, refund and agreement texts, the title bar and a buy control. The buy
 * control is a text view rather than a button. Instances come from the static inflate methods,
 * which build the layout, or from bind on an existing root. Both paths go through ViewDataBinding,
 * which creates the concrete subclass for R.layout.activity_ticket_buy and passes each view to the
 * protected constructor once.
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

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public abstract class ActivityTicketBuyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textBalance;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAllowRefund;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final View view;

  /**
   * A subclass must pass the views in parameter order. The last parameter, view, is typed as a
   * plain View, so any widget with that id in the layout fits it without a cast error.
   */
  protected ActivityTicketBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBuy, ConstraintLayout clShopInfo, RecyclerView recyclerView,
      AppCompatTextView textBalance, TitleBar titleBar, AppCompatTextView tvAgreement,
      AppCompatTextView tvAllowRefund, AppCompatTextView tvBalance, AppCompatTextView tvShopName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.clShopInfo = clShopInfo;
    this.recyclerView = recyclerView;
    this.textBalance = textBalance;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvAllowRefund = tvAllowRefund;
    this.tvBalance = tvBalance;
    this.tvShopName = tvShopName;
    this.view = view;
  }

  @NonNull
  public static ActivityTicketBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been registered;
    // the overload it calls accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBuyBinding>inflateInternal(inflater, R.layout.activity_ticket_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself, and the root element's layout params are not applied until then.
    return ViewDataBinding.<ActivityTicketBuyBinding>inflateInternal(inflater, R.layout.activity_ticket_buy, null, false, component);
  }

  public static ActivityTicketBuyBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_ticket_buy layout, since the
    // lookup is keyed on that layout id.
    return (ActivityTicketBuyBinding)bind(component, view, R.layout.activity_ticket_buy);
  }
}
