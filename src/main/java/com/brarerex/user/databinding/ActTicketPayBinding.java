/*
 * Holds typed references to the views of the act_ticket_pay layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The view fields are final, so a subclass must supply every one of them
 * through the constructor when it is built.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

public abstract class ActTicketPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final AppCompatTextView  payMoney;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView  textM;

  @NonNull
  public final AppCompatTextView  tvMoney;

  @NonNull
  public final AppCompatTextView  tvName;

  /**
   * Receives views that a subclass has already located and forwards the local field count to
   * ViewDataBinding. Each view is stored in the field of the same name, so a subclass has to pass
   * the arguments in exactly this order.
   */
  protected ActTicketPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llPay, AppCompatTextView  payMoney, RecyclerView rv,
      AppCompatTextView  textM, AppCompatTextView  tvMoney, AppCompatTextView  tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPay = llPay;
    this.payMoney = payMoney;
    this.rv = rv;
    this.textM = textM;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static ActTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null. When attachToRoot is true the inflated layout is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActTicketPayBinding>inflateInternal(inflater, R.layout.act_ticket_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view has no parent and no
    // parent layout parameters.
    return ViewDataBinding.<ActTicketPayBinding>inflateInternal(inflater, R.layout.act_ticket_pay, null, false, component);
  }

  public static ActTicketPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTicketPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_ticket_pay, because ViewDataBinding.bind picks the
    // binding class by that layout id.
    return (ActTicketPayBinding)bind(component, view, R.layout.act_ticket_pay);
  }
}
