/*
 * Holds typed references to the views of the act_machine_order_preview layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * twenty-five required child views by id in a fixed order and hands them all to the private
 * constructor. If any lookup comes back null, bind stops at that view and throws with its resource
 * name, so a finished instance has every field set. Callers take the top-level view from getRoot
 * to put it on screen.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMachineOrderPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. None can be null, because
   * bind calls the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clPromotionTime;

  @NonNull
  public final ConstraintLayout clTicket;

  /**
   * Bound from the underscored id cl_ticket_buy, unlike most fields here whose ids match their
   * names. Search the layout for that id, not for the field name.
   */
  @NonNull
  public final ConstraintLayout clTicketBuy;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivCouponArrows;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPromotionTicket;

  @NonNull
  public final ImageView ivPromotionTime;

  @NonNull
  public final ImageView ivPromotionVip;

  /**
   * Typed as the SmartRefreshLayout library class. The view under id refresh must be that class or
   * a subclass, otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textUnpaid;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionCoupon;

  @NonNull
  public final TextView tvPromotionTicket;

  @NonNull
  public final TextView tvPromotionTime;

  @NonNull
  public final TextView tvPromotionVip;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvUnpaid;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   */
  private ActMachineOrderPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clPromotionTime,
      @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout clTicketBuy,
      @NonNull ConstraintLayout clVip, @NonNull ImageView ivCouponArrows, @NonNull ImageView ivImg,
      @NonNull ImageView ivPromotionTicket, @NonNull ImageView ivPromotionTime,
      @NonNull ImageView ivPromotionVip, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvPay, @NonNull TextView textDiscount, @NonNull TextView textUnpaid,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvName, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPromotionCoupon,
      @NonNull TextView tvPromotionTicket, @NonNull TextView tvPromotionTime,
      @NonNull TextView tvPromotionVip, @NonNull TextView tvRealPrice, @NonNull TextView tvToPay,
      @NonNull TextView tvUnpaid) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clPromotionTime = clPromotionTime;
    this.clTicket = clTicket;
    this.clTicketBuy = clTicketBuy;
    this.clVip = clVip;
    this.ivCouponArrows = ivCouponArrows;
    this.ivImg = ivImg;
    this.ivPromotionTicket = ivPromotionTicket;
    this.ivPromotionTime = ivPromotionTime;
    this.ivPromotionVip = ivPromotionVip;
    this.refresh = refresh;
    this.rvPay = rvPay;
    this.textDiscount = textDiscount;
    this.textUnpaid = textUnpaid;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvName = tvName;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvPromotionCoupon = tvPromotionCoupon;
    this.tvPromotionTicket = tvPromotionTicket;
    this.tvPromotionTime = tvPromotionTime;
    this.tvPromotionVip = tvPromotionVip;
    this.tvRealPrice = tvRealPrice;
    this.tvToPay = tvToPay;
    this.tvUnpaid = tvUnpaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, layout parameters
   * declared on the XML root are not resolved against any container.
   */
  @NonNull
  public static ActMachineOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMachineOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so the root gets layout params that fit it. Attaching is done by hand below, so
    // the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.act_machine_order_preview, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Lookups search rootView and its descendants, and the
   * final cast throws ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ActMachineOrderPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // path, with id still holding the missing view's id. Lookups run in field order, so only the
    // first missing view is reported. If both ivImg and tvName were absent, the message would name
    // ivImg.
    missingId: {
      id = R.id.clCoupon;
      ConstraintLayout clCoupon = rootView.findViewById(R.id.clCoupon);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clPromotionTime;
      ConstraintLayout clPromotionTime = rootView.findViewById(R.id.clPromotionTime);
      if (clPromotionTime == null) {
        break missingId;
      }

      id = R.id.clTicket;
      ConstraintLayout clTicket = rootView.findViewById(R.id.clTicket);
      if (clTicket == null) {
        break missingId;
      }

      // Uses the underscored resource id while the local and the field are camel case. A missing
      // view here is reported as cl_ticket_buy.
      id = R.id.cl_ticket_buy;
      ConstraintLayout clTicketBuy = rootView.findViewById(R.id.cl_ticket_buy);
      if (clTicketBuy == null) {
        break missingId;
      }

      id = R.id.clVip;
      ConstraintLayout clVip = rootView.findViewById(R.id.clVip);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.ivCouponArrows;
      ImageView ivCouponArrows = rootView.findViewById(R.id.ivCouponArrows);
      if (ivCouponArrows == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivPromotionTicket;
      ImageView ivPromotionTicket = rootView.findViewById(R.id.ivPromotionTicket);
      if (ivPromotionTicket == null) {
        break missingId;
      }

      id = R.id.ivPromotionTime;
      ImageView ivPromotionTime = rootView.findViewById(R.id.ivPromotionTime);
      if (ivPromotionTime == null) {
        break missingId;
      }

      id = R.id.ivPromotionVip;
      ImageView ivPromotionVip = rootView.findViewById(R.id.ivPromotionVip);
      if (ivPromotionVip == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvPay;
      RecyclerView rvPay = rootView.findViewById(R.id.rvPay);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      TextView textDiscount = rootView.findViewById(R.id.textDiscount);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textUnpaid;
      TextView textUnpaid = rootView.findViewById(R.id.textUnpaid);
      if (textUnpaid == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = rootView.findViewById(R.id.tvDiscountPrice);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(R.id.tvPayPrice);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotionCoupon;
      TextView tvPromotionCoupon = rootView.findViewById(R.id.tvPromotionCoupon);
      if (tvPromotionCoupon == null) {
        break missingId;
      }

      id = R.id.tvPromotionTicket;
      TextView tvPromotionTicket = rootView.findViewById(R.id.tvPromotionTicket);
      if (tvPromotionTicket == null) {
        break missingId;
      }

      id = R.id.tvPromotionTime;
      TextView tvPromotionTime = rootView.findViewById(R.id.tvPromotionTime);
      if (tvPromotionTime == null) {
        break missingId;
      }

      id = R.id.tvPromotionVip;
      TextView tvPromotionVip = rootView.findViewById(R.id.tvPromotionVip);
      if (tvPromotionVip == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      TextView tvRealPrice = rootView.findViewById(R.id.tvRealPrice);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = rootView.findViewById(R.id.tvToPay);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tvUnpaid;
      TextView tvUnpaid = rootView.findViewById(R.id.tvUnpaid);
      if (tvUnpaid == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have succeeded. The cast gives the root the
      // LinearLayout type that getRoot returns.
      return new ActMachineOrderPreviewBinding((LinearLayout) rootView, clCoupon, clPromotionTime,
          clTicket, clTicketBuy, clVip, ivCouponArrows, ivImg, ivPromotionTicket, ivPromotionTime,
          ivPromotionVip, refresh, rvPay, textDiscount, textUnpaid, tvDiscountPrice, tvName,
          tvPayPrice, tvPrice, tvPromotionCoupon, tvPromotionTicket, tvPromotionTime,
          tvPromotionVip, tvRealPrice, tvToPay, tvUnpaid);
    }
    // Reached only after a break, so id is the first view that was not found. getResourceName
    // returns the full package:type/entry name, so a missing clVip produces a message ending in
    // id/clVip.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException at bind time, so a layout that lacks a view fails at once
    // and not later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
