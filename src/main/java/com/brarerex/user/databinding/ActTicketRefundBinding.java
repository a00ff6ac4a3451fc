/*
 * Holds typed references to the twelve id-bearing views of the act_ticket_refund layout and
 * provides static factories to inflate that layout or wrap a view already inflated from it. The
 * inflate and bind overloads without a component argument look up DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads pass the act_ticket_refund
 * layout id to ViewDataBinding. A subclass supplies all view fields through the constructor, and
 * they never change after that.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

public abstract class ActTicketRefundBinding extends ViewDataBinding {
  /**
   * The fields are declared non-null, so a subclass must find every one of these views in the
   * layout before calling the constructor.
   */
  @NonNull
  public final ConstraintLayout clRefundFile;

  /**
   * This field and etZfbAccount are AppCompatEditText rather than AppCompatTextView, so callers
   * read entered text from them instead of only setting it.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etZfbAccount;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final AppCompatTextView  tvBtn;

  @NonNull
  public final AppCompatTextView  tvPresentAmount;

  @NonNull
  public final AppCompatTextView  tvPrincipalAmount;

  @NonNull
  public final AppCompatTextView  tvRefundAmount;

  @NonNull
  public final AppCompatTextView  tvShopName;

  @NonNull
  public final AppCompatTextView  tvStuffTitle;

  @NonNull
  public final AppCompatTextView  tvSymbol;

  @NonNull
  public final AppCompatTextView  tvUploadFileRemark;

  /**
   * Stores each argument in the field of the same name. The order of the twelve view parameters
   * must match what the subclass passes, or views land in the wrong fields and their casts fail.
   */
  protected ActTicketRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRefundFile, AppCompatEditText etName, AppCompatEditText etZfbAccount,
      RecyclerView rvPicture, AppCompatTextView  tvBtn, AppCompatTextView  tvPresentAmount,
      AppCompatTextView  tvPrincipalAmount, AppCompatTextView  tvRefundAmount,
      AppCompatTextView  tvShopName, AppCompatTextView  tvStuffTitle, AppCompatTextView  tvSymbol,
      AppCompatTextView  tvUploadFileRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefundFile = clRefundFile;
    this.etName = etName;
    this.etZfbAccount = etZfbAccount;
    this.rvPicture = rvPicture;
    this.tvBtn = tvBtn;
    this.tvPresentAmount = tvPresentAmount;
    this.tvPrincipalAmount = tvPrincipalAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvShopName = tvShopName;
    this.tvStuffTitle = tvStuffTitle;
    this.tvSymbol = tvSymbol;
    this.tvUploadFileRemark = tvUploadFileRemark;
  }

  @NonNull
  public static ActTicketRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTicketRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters; when it is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<ActTicketRefundBinding>inflateInternal(inflater, R.layout.act_ticket_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActTicketRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTicketRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must attach the returned root itself, for
    // example by passing it to setContentView.
    return ViewDataBinding.<ActTicketRefundBinding>inflateInternal(inflater, R.layout.act_ticket_refund, null, false, component);
  }

  public static ActTicketRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTicketRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from act_ticket_refund, since
    // ViewDataBinding.bind selects the binding by that layout id.
    return (ActTicketRefundBinding)bind(component, view, R.layout.act_ticket_refund);
  }
}
