/*
 * Wraps the views of the activity_order_details_hz layout in one object whose public fields give
 * typed access to twenty-three child views plus the root. Either inflate method builds the view
 * tree and hands its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up each required id in a fixed order and builds the object only when every
 * lookup succeeds. The first id it cannot find stops the search and raises a NullPointerException
 * naming that id. Once built, the fields are final and are never reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderDetailsHzBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once the object exists, because bind refuses to construct
   * it when any lookup returns null.
   */
  @NonNull
  public final Button btnCopyNum;

  @NonNull
  public final ConstraintLayout contactPlatform;

  @NonNull
  public final ConstraintLayout faultReport;

  @NonNull
  public final FrameLayout flAdTopOn;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlOrderEndTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final DrawableTextView tvFaultUp;

  @NonNull
  public final TextView tvMachineName1;

  @NonNull
  public final TextView tvOrderEndTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPresentBalance;

  @NonNull
  public final DrawableTextView tvService;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopName2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvhj;

  /**
   * Private, so bind is the only caller; it stores views that have already passed their null
   * checks, so callers get either a complete binding or an exception, never a partial one.
   */
  private ActivityOrderDetailsHzBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopyNum,
      @NonNull ConstraintLayout contactPlatform, @NonNull ConstraintLayout faultReport,
      @NonNull FrameLayout flAdTopOn, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlOrderEndTime, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvPromotion, @NonNull AppCompatTextView textTip,
      @NonNull TextView tvBalance, @NonNull TextView tvDelete, @NonNull DrawableTextView tvFaultUp,
      @NonNull TextView tvMachineName1, @NonNull TextView tvOrderEndTime,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPresentBalance, @NonNull DrawableTextView tvService,
      @NonNull TextView tvShopName, @NonNull TextView tvShopName2, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvhj) {
    this.rootView = rootView;
    this.btnCopyNum = btnCopyNum;
    this.contactPlatform = contactPlatform;
    this.faultReport = faultReport;
    this.flAdTopOn = flAdTopOn;
    this.refresh = refresh;
    this.rlOrderEndTime = rlOrderEndTime;
    this.rv = rv;
    this.rvPromotion = rvPromotion;
    this.textTip = textTip;
    this.tvBalance = tvBalance;
    this.tvDelete = tvDelete;
    this.tvFaultUp = tvFaultUp;
    this.tvMachineName1 = tvMachineName1;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPresentBalance = tvPresentBalance;
    this.tvService = tvService;
    this.tvShopName = tvShopName;
    this.tvShopName2 = tvShopName2;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvhj = tvhj;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than ViewBinding's
   * View return so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no LayoutParams from a
   * container; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityOrderDetailsHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the root's layout attributes are resolved against
   * it, with attaching forced off there; addView attaches afterward, and only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderDetailsHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details_hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a tree that was attached to parent stays attached
    // if a lookup then fails and bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsHzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception code below; only a full pass reaches the return.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest one in the sequence; findViewById searches rootView itself and all of its
      // descendants.
      id = R.id.btnCopyNum;
      Button btnCopyNum = rootView.findViewById(id);
      if (btnCopyNum == null) {
        break missingId;
      }

      id = R.id.contactPlatform;
      ConstraintLayout contactPlatform = rootView.findViewById(id);
      if (contactPlatform == null) {
        break missingId;
      }

      id = R.id.faultReport;
      ConstraintLayout faultReport = rootView.findViewById(id);
      if (faultReport == null) {
        break missingId;
      }

      id = R.id.flAdTopOn;
      FrameLayout flAdTopOn = rootView.findViewById(id);
      if (flAdTopOn == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlOrderEndTime;
      RelativeLayout rlOrderEndTime = rootView.findViewById(id);
      if (rlOrderEndTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvPromotion;
      RecyclerView rvPromotion = rootView.findViewById(id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.textTip;
      AppCompatTextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFaultUp;
      // The generic findViewById result is cast to DrawableTextView on assignment, so a view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      DrawableTextView tvFaultUp = rootView.findViewById(id);
      if (tvFaultUp == null) {
        break missingId;
      }

      id = R.id.tvMachineName1;
      TextView tvMachineName1 = rootView.findViewById(id);
      if (tvMachineName1 == null) {
        break missingId;
      }

      id = R.id.tvOrderEndTime;
      TextView tvOrderEndTime = rootView.findViewById(id);
      if (tvOrderEndTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPresentBalance;
      TextView tvPresentBalance = rootView.findViewById(id);
      if (tvPresentBalance == null) {
        break missingId;
      }

      id = R.id.tvService;
      DrawableTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopName2;
      TextView tvShopName2 = rootView.findViewById(id);
      if (tvShopName2 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the last check; getting past it means all twenty-three views were found.
      id = R.id.tvhj;
      TextView tvhj = rootView.findViewById(id);
      if (tvhj == null) {
        break missingId;
      }

      // rootView is cast only now, after every id has been found, so a wrong root type is reported
      // only when all the child views are present.
      return new ActivityOrderDetailsHzBinding((LinearLayout) rootView, btnCopyNum, contactPlatform,
          faultReport, flAdTopOn, refresh, rlOrderEndTime, rv, rvPromotion, textTip, tvBalance,
          tvDelete, tvFaultUp, tvMachineName1, tvOrderEndTime, tvOrderNum, tvOrderTime,
          tvPresentBalance, tvService, tvShopName, tvShopName2, tvStatus, tvTotalPrice, tvhj);
    }
    // id still holds the lookup that failed, so the message names that view in package:type/entry
    // form, for example "Missing required view with ID: com.brarerex.user:id/tvhj".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
