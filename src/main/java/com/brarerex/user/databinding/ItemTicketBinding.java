/*
 * Binds the ticket item layout to a buy button, three TextViews and the root ConstraintLayout. The
 * inflate methods inflate R.layout.item_ticket and pass the result to bind, which looks up btnBuy,
 * tvHint, tvPrincipalAmount and tvTotalAmount in that order. viewRoot is not searched for: it is
 * the root cast to ConstraintLayout, so viewRoot and getRoot() refer to the same view.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the btnBuy view in the layout must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrincipalAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final ConstraintLayout viewRoot;

  private ItemTicketBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull TextView tvHint, @NonNull TextView tvPrincipalAmount,
      @NonNull TextView tvTotalAmount, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvHint = tvHint;
    this.tvPrincipalAmount = tvPrincipalAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With attachToParent false, the
      // parent only shapes the layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPrincipalAmount;
      TextView tvPrincipalAmount = rootView.findViewById(id);
      if (tvPrincipalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // This cast happens after the four lookups, so a missing child is reported before a wrong
      // root type would be.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemTicketBinding((ConstraintLayout) rootView, btnBuy, tvHint, tvPrincipalAmount,
          tvTotalAmount, viewRoot);
    }
    // For example, if tvHint is absent, the message carries the resource name of tvHint even when
    // later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
