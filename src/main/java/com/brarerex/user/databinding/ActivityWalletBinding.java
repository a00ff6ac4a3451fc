/*
 * Binds the activity_wallet layout: a LinearLayout root, a FrameLayout, six LinearLayout entries,
 * three TextViews and one DrawableTextView from the widget library. Both inflate methods create
 * the tree and delegate to bind, and bind can also wrap a tree built elsewhere. bind checks the
 * eleven ids in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException whose message names that id. Only when all eleven are present does it build
 * the binding, whose public fields are final and non-null.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Held apart from the public fields and reachable only through getRoot, which is the override
   * ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdTopOn;

  @NonNull
  public final LinearLayout llCardPackage;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llHzCharge;

  @NonNull
  public final LinearLayout llMyPackage;

  @NonNull
  public final LinearLayout llMyVip;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final DrawableTextView tvTotalBalance;

  /**
   * Only bind calls this constructor, after each argument has passed its null check, so no field
   * is ever null.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdTopOn,
      @NonNull LinearLayout llCardPackage, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llHzCharge, @NonNull LinearLayout llMyPackage,
      @NonNull LinearLayout llMyVip, @NonNull LinearLayout llTicket, @NonNull TextView tvBalance,
      @NonNull TextView tvCardNum, @NonNull TextView tvCouponNum,
      @NonNull DrawableTextView tvTotalBalance) {
    this.rootView = rootView;
    this.flAdTopOn = flAdTopOn;
    this.llCardPackage = llCardPackage;
    this.llCoupon = llCoupon;
    this.llHzCharge = llHzCharge;
    this.llMyPackage = llMyPackage;
    this.llMyVip = llMyVip;
    this.llTicket = llTicket;
    this.tvBalance = tvBalance;
    this.tvCardNum = tvCardNum;
    this.tvCouponNum = tvCouponNum;
    this.tvTotalBalance = tvTotalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no container LayoutParams; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below attaches the root when requested, and
    // it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of checks matters only for the error: if, say, llCoupon and tvCardNum are both
    // missing, the message names llCoupon because its lookup comes first.
    missingId: {
      id = R.id.flAdTopOn;
      FrameLayout flAdTopOn = rootView.findViewById(id);
      if (flAdTopOn == null) {
        break missingId;
      }

      id = R.id.llCardPackage;
      LinearLayout llCardPackage = rootView.findViewById(id);
      if (llCardPackage == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llHzCharge;
      LinearLayout llHzCharge = rootView.findViewById(id);
      if (llHzCharge == null) {
        break missingId;
      }

      id = R.id.llMyPackage;
      LinearLayout llMyPackage = rootView.findViewById(id);
      if (llMyPackage == null) {
        break missingId;
      }

      id = R.id.llMyVip;
      LinearLayout llMyVip = rootView.findViewById(id);
      if (llMyVip == null) {
        break missingId;
      }

      id = R.id.llTicket;
      LinearLayout llTicket = rootView.findViewById(id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCouponNum;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      // The assignment casts the found view to DrawableTextView, so a plain TextView under this id
      // fails with ClassCastException instead of the missing-id message.
      DrawableTextView tvTotalBalance = rootView.findViewById(id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      // The root cast happens last, after all eleven lookups have passed.
      return new ActivityWalletBinding((LinearLayout) rootView, flAdTopOn, llCardPackage, llCoupon,
          llHzCharge, llMyPackage, llMyVip, llTicket, tvBalance, tvCardNum, tvCouponNum,
          tvTotalBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
