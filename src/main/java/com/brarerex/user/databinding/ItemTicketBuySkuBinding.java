/*
 * Binds the item_ticket_buy_sku layout. inflate builds the view tree, and bind finds seven child
 * views by id and keeps them with the root in final fields. The lookups run in a fixed order
 * inside one labeled block, so the first missing view stops the rest and only its id reaches the
 * exception message. viewRoot is not looked up: it is the root cast to ConstraintLayout, the same
 * object getRoot() returns.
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

public final class ItemTicketBuySkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDian;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewLine;

  /**
   * Same object as rootView, so changes made through either reference act on the one root layout.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private ItemTicketBuySkuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDian,
      @NonNull TextView tvAccept, @NonNull TextView tvAmount, @NonNull TextView tvGive,
      @NonNull TextView tvTicketNum, @NonNull View viewIcon, @NonNull View viewLine,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.textDian = textDian;
    this.tvAccept = tvAccept;
    this.tvAmount = tvAmount;
    this.tvGive = tvGive;
    this.tvTicketNum = tvTicketNum;
    this.viewIcon = viewIcon;
    this.viewLine = viewLine;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBuySkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBuySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; passing false also makes inflate
    // return the layout root itself instead of the parent.
    View root = inflater.inflate(R.layout.item_ticket_buy_sku, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it;
    // inflate(inflater) passes null and false, so it never reaches that call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBuySkuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.textDian;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-id path.
      TextView textDian = ViewBindings.findChildViewById(rootView, id);
      if (textDian == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvTicketNum;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemTicketBuySkuBinding((ConstraintLayout) rootView, textDian, tvAccept, tvAmount,
          tvGive, tvTicketNum, viewIcon, viewLine, viewRoot);
    }
    // For example, with tvGive absent, id still holds R.id.tvGive and getResourceName yields a
    // name ending in ":id/tvGive", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
