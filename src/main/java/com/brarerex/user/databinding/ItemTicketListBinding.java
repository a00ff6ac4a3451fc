/*
 * Binds the item_ticket_list layout, whose root is a CardView holding six TextViews and a
 * DrawableTextView from com.hjq.widget. inflate turns the layout into views, and bind collects
 * them by id into final fields. The binding keeps no other state and does nothing to the views
 * beyond finding them. Lookups go in declaration order, and the first absent id ends the search
 * with a NullPointerException naming that id.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class ItemTicketListBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot() returns the card without a cast at call sites.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  /**
   * DrawableTextView rather than TextView; bind requires the view with id tvDetail to be that
   * class.
   */
  @NonNull
  public final DrawableTextView tvDetail;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvShopName;

  private ItemTicketListBinding(@NonNull CardView rootView, @NonNull TextView textBalance,
      @NonNull TextView tvAmount, @NonNull TextView tvBalance,
      @NonNull DrawableTextView tvDetail, @NonNull TextView tvRecharge,
      @NonNull TextView tvRefund, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.textBalance = textBalance;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDetail = tvDetail;
    this.tvRecharge = tvRecharge;
    this.tvRefund = tvRefund;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      // The lookup's result is cast to DrawableTextView; a plain TextView with this id would throw
      // ClassCastException instead of the missing-view error.
      DrawableTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Every field is non-null once this constructor runs, because each lookup above either
      // returned a view or left the block.
      return new ItemTicketListBinding((CardView) rootView, textBalance, tvAmount, tvBalance,
          tvDetail, tvRecharge, tvRefund, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
