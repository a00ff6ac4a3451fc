/*
 * Binds the dialog_voucher_info layout, exposing a nested ConstraintLayout, five TextViews and two
 * plain Views alongside the ConstraintLayout root. Both inflate overloads delegate to bind after
 * inflation. bind performs eight ordered lookups: either all succeed and produce the instance, or
 * it stops at the first gap and throws NullPointerException naming that view. Instances hold only
 * final view references set at construction.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogVoucherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, found by its own id rather than being the root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndAt;

  @NonNull
  public final TextView tvReachPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUsableDevice;

  /**
   * viewBtn and viewCancel are typed as plain View, so the binding places no constraint on their
   * concrete class.
   */
  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewCancel;

  private DialogVoucherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvAmount, @NonNull TextView tvEndAt,
      @NonNull TextView tvReachPrice, @NonNull TextView tvSymbol, @NonNull TextView tvUsableDevice,
      @NonNull View viewBtn, @NonNull View viewCancel) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvAmount = tvAmount;
    this.tvEndAt = tvEndAt;
    this.tvReachPrice = tvReachPrice;
    this.tvSymbol = tvSymbol;
    this.tvUsableDevice = tvUsableDevice;
    this.viewBtn = viewBtn;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only affects layout params here. Adding to it is a separate step, so
    // root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.dialog_voucher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces eight nested ifs. Any break skips construction and falls through
    // to the exception, with id set to the view that failed.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvEndAt;
      TextView tvEndAt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAt == null) {
        break missingId;
      }

      id = R.id.tvReachPrice;
      TextView tvReachPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReachPrice == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvUsableDevice;
      TextView tvUsableDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableDevice == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      View viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      return new DialogVoucherInfoBinding((ConstraintLayout) rootView, clContent, tvAmount, tvEndAt,
          tvReachPrice, tvSymbol, tvUsableDevice, viewBtn, viewCancel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
