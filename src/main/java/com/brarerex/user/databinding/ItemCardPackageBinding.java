/*
 * Binds the item_card_package layout and exposes its ConstraintLayout root twice, as getRoot() and
 * as clRoot, along with clShopInfo, the RecyclerView rv and three text views. inflate builds the
 * view tree and passes the root to bind. bind checks five children in a fixed order and constructs
 * the binding only once all are found. rv is only a reference: nothing here sets its adapter or
 * layout manager.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemCardPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from one cast. Anything set through either
   * field shows on the other.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvFitShop;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  private ItemCardPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clShopInfo,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView tvFitShop,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvTicketNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clShopInfo = clShopInfo;
    this.rv = rv;
    this.tvFitShop = tvFitShop;
    this.tvPay = tvPay;
    this.tvTicketNum = tvTicketNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_card_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPackageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // clRoot is the root itself rather than a looked-up child, so it needs no null check and can
      // never trigger the missing-view path. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clShopInfo;
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvFitShop;
      AppCompatTextView tvFitShop = ViewBindings.findChildViewById(rootView, id);
      if (tvFitShop == null) {
        break missingId;
      }

      id = R.id.tvPay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTicketNum;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: rootView, clRoot, then the five children in the
      // same order they were looked up.
      return new ItemCardPackageBinding((ConstraintLayout) rootView, clRoot, clShopInfo, rv,
          tvFitShop, tvPay, tvTicketNum);
    }
    // Lookups stop at the first null. If both clShopInfo and tvPay are absent, only clShopInfo is
    // reported and the search never reaches tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
