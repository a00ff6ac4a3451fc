/*
 * Inflates or wraps the order details layout and keeps direct references to its LinearLayout root
 * and forty descendant views, so callers reach each widget through a field instead of repeated
 * lookups. Both inflate overloads end in bind, which is the only place that resolves views. It
 * looks up each id under the given root in a fixed order, and the first one not found stops
 * construction with a NullPointerException naming that id. The private constructor only stores the
 * references, so an instance exists only when every lookup succeeded, and every public field is
 * then non-null.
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

/**
 * Implements ViewBinding so generic code can call getRoot. The class is final and its constructor
 * private, which leaves bind as the only way to obtain an instance.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and returned by getRoot. It is always the exact view
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnCopyNum;

  @NonNull
  public final ConstraintLayout clDescribe;

  @NonNull
  public final ConstraintLayout contactPlatform;

  @NonNull
  public final ConstraintLayout faultReport;

  @NonNull
  public final FrameLayout flAdTopOn;

  /**
   * Typed as SmartRefreshLayout from the com.scwang refresh library, so the view with id refresh
   * must be that class or a subclass. Otherwise the implicit cast of the findViewById result in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlCompleteTime;

  @NonNull
  public final RelativeLayout rlFinishTime;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlReserveNum;

  @NonNull
  public final RelativeLayout rlReserveTime;

  @NonNull
  public final RelativeLayout rlShopName2;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final TextView textCompleteTime;

  @NonNull
  public final TextView textFulfill;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompleteTime;

  /**
   * tvFaultUp and tvService are DrawableTextView from com.hjq.widget rather than plain TextView. A
   * plain TextView under those ids would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvFaultUp;

  @NonNull
  public final TextView tvFinishTime;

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
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReserveNum;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final DrawableTextView tvService;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopName2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvhj;

  /**
   * Stores each argument unchanged and does no checking of its own. It relies on bind to pass only
   * non-null views, in the same order as the lookups.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnCopyNum, @NonNull ConstraintLayout clDescribe,
      @NonNull ConstraintLayout contactPlatform, @NonNull ConstraintLayout faultReport,
      @NonNull FrameLayout flAdTopOn, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlCompleteTime, @NonNull RelativeLayout rlFinishTime,
      @NonNull RelativeLayout rlPayTime, @NonNull RelativeLayout rlPayType,
      @NonNull RelativeLayout rlReserveNum, @NonNull RelativeLayout rlReserveTime,
      @NonNull RelativeLayout rlShopName2, @NonNull RelativeLayout rlTotalPrice,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvPromotion,
      @NonNull TextView textCompleteTime, @NonNull TextView textFulfill, @NonNull TextView tvCancel,
      @NonNull TextView tvCompleteTime, @NonNull DrawableTextView tvFaultUp,
      @NonNull TextView tvFinishTime, @NonNull TextView tvMachineName,
      @NonNull TextView tvMachineName1, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPay, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvReserveNum, @NonNull TextView tvReserveTime, @NonNull TextView tvResidue,
      @NonNull DrawableTextView tvService, @NonNull TextView tvShopName,
      @NonNull TextView tvShopName2, @NonNull TextView tvStatus, @NonNull TextView tvStatusTip,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvhj) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCopyNum = btnCopyNum;
    this.clDescribe = clDescribe;
    this.contactPlatform = contactPlatform;
    this.faultReport = faultReport;
    this.flAdTopOn = flAdTopOn;
    this.refresh = refresh;
    this.rlCompleteTime = rlCompleteTime;
    this.rlFinishTime = rlFinishTime;
    this.rlPayTime = rlPayTime;
    this.rlPayType = rlPayType;
    this.rlReserveNum = rlReserveNum;
    this.rlReserveTime = rlReserveTime;
    this.rlShopName2 = rlShopName2;
    this.rlTotalPrice = rlTotalPrice;
    this.rv = rv;
    this.rvPromotion = rvPromotion;
    this.textCompleteTime = textCompleteTime;
    this.textFulfill = textFulfill;
    this.tvCancel = tvCancel;
    this.tvCompleteTime = tvCompleteTime;
    this.tvFaultUp = tvFaultUp;
    this.tvFinishTime = tvFinishTime;
    this.tvMachineName = tvMachineName;
    this.tvMachineName1 = tvMachineName1;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvReserveNum = tvReserveNum;
    this.tvReserveTime = tvReserveTime;
    this.tvResidue = tvResidue;
    this.tvService = tvService;
    this.tvShopName = tvShopName;
    this.tvShopName2 = tvShopName2;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvTotalPrice = tvTotalPrice;
    this.tvhj = tvhj;
  }

  /**
   * Returns the same LinearLayout on every call. The narrowed return type lets callers use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root's layout_* attributes then have no container to produce
   * layout params, and nothing is attached, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs. A non-null parent still supplies layout params built from the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached result as inflating with attachToRoot true.
      // The value handed to bind stays the layout root, and addView uses the layout params set
      // during inflation.
      parent.addView(root);
    }
    // bind validates the new hierarchy, so a layout file lacking one of the ids makes inflate
    // itself throw.
    return bind(root);
  }

  /**
   * Works on any already built view tree, not only one from inflate. The view must be a
   * LinearLayout, or the final cast throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Example: if btnCopy is found but btnCopyNum is not, the second check breaks while id still
    // equals R.id.btnCopyNum, and the message names that id. Checks run top to bottom, so when
    // several ids are missing only the first in this order is reported.
    missingId: {
      id = R.id.btnCopy;
      // findViewById checks rootView itself and then its descendants depth-first, returning the
      // first match. If an id appears twice in the layout, the view bound is whichever that search
      // reaches first.
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCopyNum;
      Button btnCopyNum = rootView.findViewById(id);
      if (btnCopyNum == null) {
        break missingId;
      }

      id = R.id.clDescribe;
      ConstraintLayout clDescribe = rootView.findViewById(id);
      if (clDescribe == null) {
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

      id = R.id.rlCompleteTime;
      RelativeLayout rlCompleteTime = rootView.findViewById(id);
      if (rlCompleteTime == null) {
        break missingId;
      }

      id = R.id.rlFinishTime;
      RelativeLayout rlFinishTime = rootView.findViewById(id);
      if (rlFinishTime == null) {
        break missingId;
      }

      id = R.id.rlPayTime;
      RelativeLayout rlPayTime = rootView.findViewById(id);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.rlPayType;
      RelativeLayout rlPayType = rootView.findViewById(id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rlReserveNum;
      RelativeLayout rlReserveNum = rootView.findViewById(id);
      if (rlReserveNum == null) {
        break missingId;
      }

      id = R.id.rlReserveTime;
      RelativeLayout rlReserveTime = rootView.findViewById(id);
      if (rlReserveTime == null) {
        break missingId;
      }

      id = R.id.rlShopName2;
      RelativeLayout rlShopName2 = rootView.findViewById(id);
      if (rlShopName2 == null) {
        break missingId;
      }

      id = R.id.rlTotalPrice;
      RelativeLayout rlTotalPrice = rootView.findViewById(id);
      if (rlTotalPrice == null) {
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

      id = R.id.textCompleteTime;
      TextView textCompleteTime = rootView.findViewById(id);
      if (textCompleteTime == null) {
        break missingId;
      }

      id = R.id.textFulfill;
      TextView textFulfill = rootView.findViewById(id);
      if (textFulfill == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCompleteTime;
      TextView tvCompleteTime = rootView.findViewById(id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tvFaultUp;
      DrawableTextView tvFaultUp = rootView.findViewById(id);
      if (tvFaultUp == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvMachineName;
      TextView tvMachineName = rootView.findViewById(id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tvMachineName1;
      TextView tvMachineName1 = rootView.findViewById(id);
      if (tvMachineName1 == null) {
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

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvReserveNum;
      TextView tvReserveNum = rootView.findViewById(id);
      if (tvReserveNum == null) {
        break missingId;
      }

      id = R.id.tvReserveTime;
      TextView tvReserveTime = rootView.findViewById(id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tvResidue;
      TextView tvResidue = rootView.findViewById(id);
      if (tvResidue == null) {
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

      id = R.id.tvStatusTip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvhj;
      TextView tvhj = rootView.findViewById(id);
      if (tvhj == null) {
        break missingId;
      }

      // Reached only after all forty lookups returned non-null views. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnCopy, btnCopyNum,
          clDescribe, contactPlatform, faultReport, flAdTopOn, refresh, rlCompleteTime,
          rlFinishTime, rlPayTime, rlPayType, rlReserveNum, rlReserveTime, rlShopName2,
          rlTotalPrice, rv, rvPromotion, textCompleteTime, textFulfill, tvCancel, tvCompleteTime,
          tvFaultUp, tvFinishTime, tvMachineName, tvMachineName1, tvOrderNum, tvOrderTime, tvPay,
          tvPayTime, tvPayType, tvReserveNum, tvReserveTime, tvResidue, tvService, tvShopName,
          tvShopName2, tvStatus, tvStatusTip, tvTotalPrice, tvhj);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is bound and no partial instance escapes. The failure is reported as a
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
