/*
 * Binds the first-login coupon dialog layout to its ConstraintLayout root and four required
 * children: a LinearLayoutCompat, a RecyclerView and two TextViews. inflate builds the hierarchy
 * and passes it to bind. bind checks the four ids in a fixed order and stops at the first missing
 * one with a NullPointerException naming it, so an instance never holds a null field.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class DialogFirstLoginCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through R.id.ll_CouponTotal, not an id spelled like this field. Renaming the id in
   * the layout must be matched in bind, and a missing-view message shows ll_CouponTotal rather
   * than the field name.
   */
  @NonNull
  public final LinearLayoutCompat llCouponTotal;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCouponTotal;

  private DialogFirstLoginCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llCouponTotal, @NonNull RecyclerView rv,
      @NonNull TextView tvAccept, @NonNull TextView tvCouponTotal) {
    this.rootView = rootView;
    this.llCouponTotal = llCouponTotal;
    this.rv = rv;
    this.tvAccept = tvAccept;
    this.tvCouponTotal = tvCouponTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstLoginCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstLoginCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_login_coupon, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstLoginCouponBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when several ids are absent this one is reported ahead of the others.
      id = R.id.ll_CouponTotal;
      LinearLayoutCompat llCouponTotal = rootView.findViewById(id);
      if (llCouponTotal == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvCouponTotal;
      TextView tvCouponTotal = rootView.findViewById(id);
      if (tvCouponTotal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new DialogFirstLoginCouponBinding((ConstraintLayout) rootView, llCouponTotal, rv,
          tvAccept, tvCouponTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
