/*
 * Wraps an inflated order attach details layout in one object that holds typed references to its
 * root and 36 child views, so callers can reach them without repeated lookups. The inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind finds each
 * child by id, one after another, and then either passes them all to the private constructor or
 * throws, naming the first id it could not find. Every field is final and set once, so a binding
 * keeps pointing at the views of the tree it was made from.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderAttachDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot, and bind casts the
   * view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once construction finishes, because bind refuses to build a
   * binding when any lookup returns null, so code reading these fields needs no null checks.
   */
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnCopyNum;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clPromotionTime;

  @NonNull
  public final ConstraintLayout clQieCoupon;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout contactPlatform;

  @NonNull
  public final ConstraintLayout faultReport;

  @NonNull
  public final FrameLayout flAdTopOn;

  /**
   * Typed as the refresh library's layout class. If the view with this id in the layout has
   * another class, the assignment in bind fails with a ClassCastException rather than a null
   * result.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlCompleteTime;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textCompleteTime;

  @NonNull
  public final TextView textFulfill;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompleteTime;

  /**
   * Declared as DrawableTextView, so the view with this id must be that widget class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final DrawableTextView tvFaultUp;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMachineName1;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPromotionCoupon;

  @NonNull
  public final TextView tvPromotionTicket;

  @NonNull
  public final TextView tvPromotionTime;

  @NonNull
  public final TextView tvPromotionVip;

  @NonNull
  public final TextView tvQieCoupon;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final DrawableTextView tvService;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that bind is the only way to build a binding, which keeps every field non-null.
   * Arguments are stored in the same order as the fields.
   */
  private ActivityOrderAttachDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnCopyNum, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clPromotionTime, @NonNull ConstraintLayout clQieCoupon,
      @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout clVip,
      @NonNull ConstraintLayout contactPlatform, @NonNull ConstraintLayout faultReport,
      @NonNull FrameLayout flAdTopOn, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlCompleteTime, @NonNull RelativeLayout rlPayTime,
      @NonNull RecyclerView rv, @NonNull TextView textCompleteTime, @NonNull TextView textFulfill,
      @NonNull TextView tvCancel, @NonNull TextView tvCompleteTime,
      @NonNull DrawableTextView tvFaultUp, @NonNull TextView tvMachineName,
      @NonNull TextView tvMachineName1, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPay, @NonNull TextView tvPayTime, @NonNull TextView tvPromotionCoupon,
      @NonNull TextView tvPromotionTicket, @NonNull TextView tvPromotionTime,
      @NonNull TextView tvPromotionVip, @NonNull TextView tvQieCoupon, @NonNull TextView tvResidue,
      @NonNull DrawableTextView tvService, @NonNull TextView tvShopName, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTip, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCopyNum = btnCopyNum;
    this.clCoupon = clCoupon;
    this.clPromotionTime = clPromotionTime;
    this.clQieCoupon = clQieCoupon;
    this.clTicket = clTicket;
    this.clVip = clVip;
    this.contactPlatform = contactPlatform;
    this.faultReport = faultReport;
    this.flAdTopOn = flAdTopOn;
    this.refresh = refresh;
    this.rlCompleteTime = rlCompleteTime;
    this.rlPayTime = rlPayTime;
    this.rv = rv;
    this.textCompleteTime = textCompleteTime;
    this.textFulfill = textFulfill;
    this.tvCancel = tvCancel;
    this.tvCompleteTime = tvCompleteTime;
    this.tvFaultUp = tvFaultUp;
    this.tvMachineName = tvMachineName;
    this.tvMachineName1 = tvMachineName1;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPromotionCoupon = tvPromotionCoupon;
    this.tvPromotionTicket = tvPromotionTicket;
    this.tvPromotionTime = tvPromotionTime;
    this.tvPromotionVip = tvPromotionVip;
    this.tvQieCoupon = tvQieCoupon;
    this.tvResidue = tvResidue;
    this.tvService = tvService;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the root as a LinearLayout, narrower than the View the interface declares, so callers
   * can use LinearLayout members without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree with no parent, as for an activity's content. Without a parent the
   * inflater has no container to take layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivityOrderAttachDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because the method then calls parent.addView on it.
   */
  @NonNull
  public static ActivityOrderAttachDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout's own root rather than
    // the parent, which bind needs for its lookups and cast. Passing parent still lets the
    // inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.activity_order_attach_details, parent, false);
    // Adding the root by hand afterwards gives the same tree as attaching during inflation, while
    // root keeps pointing at the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding that holds all of them.
   * rootView must be a LinearLayout containing every listed id, or the method throws.
   */
  @NonNull
  public static ActivityOrderAttachDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so that after a break the error names the view that
    // was missing.
    int id;
    // The labeled block gives failure a single exit. Any null lookup breaks out to the throwing
    // code below, while success returns from inside the block.
    missingId: {
      // Each step sets id before calling findViewById. Reversing that order would make the error
      // report the previous view's id. Because the checks run in a fixed order, only the first
      // missing view is reported even when several are absent.
      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_copy_num;
      Button btnCopyNum = rootView.findViewById(R.id.btn_copy_num);
      if (btnCopyNum == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = rootView.findViewById(R.id.clCoupon);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_promotion_time;
      ConstraintLayout clPromotionTime = rootView.findViewById(R.id.cl_promotion_time);
      if (clPromotionTime == null) {
        break missingId;
      }

      id = R.id.cl_qie_coupon;
      ConstraintLayout clQieCoupon = rootView.findViewById(R.id.cl_qie_coupon);
      if (clQieCoupon == null) {
        break missingId;
      }

      id = R.id.cl_ticket;
      ConstraintLayout clTicket = rootView.findViewById(R.id.cl_ticket);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.clVip;
      ConstraintLayout clVip = rootView.findViewById(R.id.clVip);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.contactPlatform;
      ConstraintLayout contactPlatform = rootView.findViewById(R.id.contactPlatform);
      if (contactPlatform == null) {
        break missingId;
      }

      id = R.id.faultReport;
      ConstraintLayout faultReport = rootView.findViewById(R.id.faultReport);
      if (faultReport == null) {
        break missingId;
      }

      id = R.id.flAdTopOn;
      FrameLayout flAdTopOn = rootView.findViewById(R.id.flAdTopOn);
      if (flAdTopOn == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findViewById searches rootView and its descendants and returns a match or null. The
      // assignment casts the result, so a view with this id but an unrelated class throws
      // ClassCastException instead of reaching the null check.
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_complete_time;
      RelativeLayout rlCompleteTime = rootView.findViewById(R.id.rl_complete_time);
      if (rlCompleteTime == null) {
        break missingId;
      }

      id = R.id.rl_pay_time;
      RelativeLayout rlPayTime = rootView.findViewById(R.id.rl_pay_time);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_complete_time;
      TextView textCompleteTime = rootView.findViewById(R.id.text_complete_time);
      if (textCompleteTime == null) {
        break missingId;
      }

      id = R.id.text_fulfill;
      TextView textFulfill = rootView.findViewById(R.id.text_fulfill);
      if (textFulfill == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = rootView.findViewById(R.id.tv_complete_time);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tvFaultUp;
      DrawableTextView tvFaultUp = rootView.findViewById(R.id.tvFaultUp);
      if (tvFaultUp == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = rootView.findViewById(R.id.tv_machine_name);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_machine_name1;
      TextView tvMachineName1 = rootView.findViewById(R.id.tv_machine_name1);
      if (tvMachineName1 == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_promotion_coupon;
      TextView tvPromotionCoupon = rootView.findViewById(R.id.tv_promotion_coupon);
      if (tvPromotionCoupon == null) {
        break missingId;
      }

      id = R.id.tv_promotion_ticket;
      TextView tvPromotionTicket = rootView.findViewById(R.id.tv_promotion_ticket);
      if (tvPromotionTicket == null) {
        break missingId;
      }

      id = R.id.tv_promotion_time;
      TextView tvPromotionTime = rootView.findViewById(R.id.tv_promotion_time);
      if (tvPromotionTime == null) {
        break missingId;
      }

      id = R.id.tv_promotion_vip;
      TextView tvPromotionVip = rootView.findViewById(R.id.tv_promotion_vip);
      if (tvPromotionVip == null) {
        break missingId;
      }

      id = R.id.tv_qie_coupon;
      TextView tvQieCoupon = rootView.findViewById(R.id.tv_qie_coupon);
      if (tvQieCoupon == null) {
        break missingId;
      }

      id = R.id.tvResidue;
      TextView tvResidue = rootView.findViewById(R.id.tvResidue);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tvService;
      DrawableTextView tvService = rootView.findViewById(R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = rootView.findViewById(R.id.tv_status_tip);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityOrderAttachDetailsBinding((LinearLayout) rootView, btnCopy, btnCopyNum,
          clCoupon, clPromotionTime, clQieCoupon, clTicket, clVip, contactPlatform, faultReport,
          flAdTopOn, refresh, rlCompleteTime, rlPayTime, rv, textCompleteTime, textFulfill, tvCancel,
          tvCompleteTime, tvFaultUp, tvMachineName, tvMachineName1, tvOrderNum, tvOrderTime, tvPay,
          tvPayTime, tvPromotionCoupon, tvPromotionTicket, tvPromotionTime, tvPromotionVip,
          tvQieCoupon, tvResidue, tvService, tvShopName, tvStatus, tvStatusTip, tvTotalPrice);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view ends in this exception instead. For example, a
    // layout without tv_status_tip passes every earlier check, breaks at that lookup, and produces
    // a message ending in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
