/*
 * Gives typed access to the fragment_wallet layout: a LinearLayout root holding one FrameLayout,
 * seven LinearLayouts and three TextViews. inflate creates the tree and delegates to bind, which
 * resolves all eleven children by ID in declaration order. The binding is built only when every
 * lookup succeeds. The first ID that findViewById cannot resolve stops the search and is reported
 * by resource name in a NullPointerException, so the views after it are never looked up.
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

import com.brarerex.user.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdTopOn;

  @NonNull
  public final LinearLayout llBalance;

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

  /**
   * findViewById's generic result is assigned to the declared type without a check, so if the
   * layout puts a non-TextView at this ID, bind throws ClassCastException at the assignment rather
   * than the missing-view exception.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCouponNum;

  /**
   * Seven parameters share the LinearLayout type, so a swapped argument in bind's constructor call
   * would still compile and silently attach the wrong view to a field. Keep this order identical
   * to bind's call.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdTopOn,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCardPackage,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llHzCharge,
      @NonNull LinearLayout llMyPackage, @NonNull LinearLayout llMyVip,
      @NonNull LinearLayout llTicket, @NonNull TextView tvBalance, @NonNull TextView tvCardNum,
      @NonNull TextView tvCouponNum) {
    this.rootView = rootView;
    this.flAdTopOn = flAdTopOn;
    this.llBalance = llBalance;
    this.llCardPackage = llCardPackage;
    this.llCoupon = llCoupon;
    this.llHzCharge = llHzCharge;
    this.llMyPackage = llMyPackage;
    this.llMyVip = llMyVip;
    this.llTicket = llTicket;
    this.tvBalance = tvBalance;
    this.tvCardNum = tvCardNum;
    this.tvCouponNum = tvCouponNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params for the root
    // from that parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at any break id names the failing view. For
    // example, if llHzCharge is absent, the first four lookups succeed, id holds R.id.llHzCharge
    // at the break, and the message names that entry.
    missingId: {
      id = R.id.flAdTopOn;
      FrameLayout flAdTopOn = rootView.findViewById(id);
      if (flAdTopOn == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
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

      // Reached only when all eleven lookups returned non-null. The root cast to LinearLayout
      // comes last, so a wrong root type is reported only for a layout whose children are all
      // present.
      return new FragmentWalletBinding((LinearLayout) rootView, flAdTopOn, llBalance, llCardPackage,
          llCoupon, llHzCharge, llMyPackage, llMyVip, llTicket, tvBalance, tvCardNum, tvCouponNum);
    }
    // getResourceName converts the numeric ID into its full resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
