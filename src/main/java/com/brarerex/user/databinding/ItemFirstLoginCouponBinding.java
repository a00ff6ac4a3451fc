/*
 * Binds the coupon item layout to four typed TextView fields. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind on a view they already hold. bind looks up
 * tvEndDate, tvFaceValue, tvReduction and tvUseScope in that order and stops at the first absent
 * one. Instances are created only by bind, so every field is non-null once an object exists.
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

import com.brarerex.user.R;

public final class ItemFirstLoginCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvReduction;

  @NonNull
  public final TextView tvUseScope;

  private ItemFirstLoginCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEndDate, @NonNull TextView tvFaceValue, @NonNull TextView tvReduction,
      @NonNull TextView tvUseScope) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvFaceValue = tvFaceValue;
    this.tvReduction = tvReduction;
    this.tvUseScope = tvUseScope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstLoginCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstLoginCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_login_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstLoginCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so that a null result lets the code after the block
      // report that exact id. Reordering these steps changes which view an error names when
      // several are missing.
      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFaceValue;
      TextView tvFaceValue = rootView.findViewById(id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tvReduction;
      TextView tvReduction = rootView.findViewById(id);
      if (tvReduction == null) {
        break missingId;
      }

      id = R.id.tvUseScope;
      TextView tvUseScope = rootView.findViewById(id);
      if (tvUseScope == null) {
        break missingId;
      }

      return new ItemFirstLoginCouponBinding((ConstraintLayout) rootView, tvEndDate, tvFaceValue,
          tvReduction, tvUseScope);
    }
    // Turns the numeric id into its resource name for the message. A missing view always ends in
    // this exception, never in a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
